// Stand-in for Compose ui's Popup semantics lambda (popup role) (not public / not served under this name); only the members BookmarkContentLambda uses.
package app.ui.bookmark

object SemanticsLambdas {
    val properties: (Any?) -> Any? get() = throw UnsupportedOperationException("stand-in")
}
