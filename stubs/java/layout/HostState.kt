// Stand-in for Compose runtime's ReusableContentHost state (not public / not served under this name); only the members BookmarkContentLambda uses.
package layout

import runtime.MutableState

class HostState {
    val activeState: MutableState get() = throw UnsupportedOperationException("stand-in")
}
