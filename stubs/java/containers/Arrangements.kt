// Stand-in for Compose foundation-layout's Arrangement (not public / not served under this name); only the members BookmarkContentLambda uses.
package containers

object Arrangements {
    val columnArrangement: Any get() = throw UnsupportedOperationException("stand-in")
    val rowArrangement: Any get() = throw UnsupportedOperationException("stand-in")
}
