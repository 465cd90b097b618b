// Stand-in for Guava's Future as getUninterruptibly reads it (not public / not served under this name); only the members AppUtils uses.
package futures

interface PendingFuture {
    val isDone: Boolean

    fun get(): Any?
}
