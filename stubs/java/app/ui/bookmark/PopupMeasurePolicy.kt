// Stand-in for Compose ui's Popup measure policy (not public / not served under this name); only the members BookmarkContentLambda uses.
package app.ui.bookmark

object PopupMeasurePolicy {
    val instance: Any get() = throw UnsupportedOperationException("stand-in")
}
