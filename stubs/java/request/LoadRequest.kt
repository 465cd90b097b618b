// Stand-in for Coil's ImageRequest (not public / not served under this name); only the members BookmarkContentLambda uses.
package request

class LoadRequest {
    val data: Any? get() = throw UnsupportedOperationException("stand-in")
    val target: Any? get() = throw UnsupportedOperationException("stand-in")
}
