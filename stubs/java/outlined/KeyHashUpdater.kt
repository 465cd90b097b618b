// Stand-in for Compose ui's ComposeUiNode key-hash setter helper (not public / not served under this name); only the members BookmarkContentLambda uses.
package outlined

import runtime.SlotComposer

object KeyHashUpdater {
    fun update(hash: Int, composer: SlotComposer, key: Int, setter: Any?): Unit = throw UnsupportedOperationException("stand-in")
}
