// Stand-in for Compose ui's ContentScale.Companion (Fit) (not public / not served under this name); only the members BookmarkContentLambda uses.
package layout

object ScaleOptions {
    val defaultScale: Any get() = throw UnsupportedOperationException("stand-in")
}
