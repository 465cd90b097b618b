// Stand-in for Compose ui's PointerInputChange (not public / not served under this name); only the members AppUtils, BookmarkContentLambda use.
package pointer

class PointerChange {
    val id: Long get() = throw UnsupportedOperationException("stand-in")
    val position: Long get() = throw UnsupportedOperationException("stand-in")
    val type: Int get() = throw UnsupportedOperationException("stand-in")
    val uptime: Long get() = throw UnsupportedOperationException("stand-in")

    fun consume(): Unit = throw UnsupportedOperationException("stand-in")
}
