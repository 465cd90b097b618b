// Stand-in for Compose ui's Popup onSizeChanged lambda (not public / not served under this name); only the members BookmarkContentLambda uses.
package app.ui.bookmark

class PopupSizeLambda(val popup: PopupWindowLayout, val kind: Int) : (Any?) -> Any? {
    override fun invoke(size: Any?): Any? = throw UnsupportedOperationException("stand-in")
}
