// Stand-in for Compose ui-graphics' Color constants (not public / not served under this name); only the members AppUtils, BookmarkContentLambda use.
package graphics

object Colors {
    val background: Long get() = throw UnsupportedOperationException("stand-in")
    val black: Long get() = throw UnsupportedOperationException("stand-in")
    val white: Long get() = throw UnsupportedOperationException("stand-in")
}
