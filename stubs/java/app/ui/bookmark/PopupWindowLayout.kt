// Stand-in for Compose ui's PopupLayout (not public / not served under this name); only the members BookmarkContentLambda uses.
package app.ui.bookmark

class PopupWindowLayout {
    fun getCanCalculatePosition(): Boolean = throw UnsupportedOperationException("stand-in")
}
