// Stand-in for Compose ui's PointerEventKt change helpers (not public / not served under this name); only the members AppUtils uses.
package pointer

object Changes {
    fun released(change: PointerChange): Boolean = throw UnsupportedOperationException("stand-in")
    fun releasedUnconsumed(change: PointerChange): Boolean = throw UnsupportedOperationException("stand-in")
    fun typeEquals(type: Int, other: Int): Boolean = throw UnsupportedOperationException("stand-in")
}
