// Stand-in for Compose ui's Popup content lambda (not public / not served under this name); only the members BookmarkContentLambda uses.
package app.ui.bookmark

import runtime.SlotHolder

class PopupContentLambda(val content: SlotHolder, val kind: Int)
