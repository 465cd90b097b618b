// Stand-in for Compose ui's ComposeUiNode key-hash setter helper (not public / not served under this name); only the members PremiumItemLambda uses.
package support

import runtime.ComposerContext

object NodeHelpers {
    fun updateKeyHash(hash: Int, composer: ComposerContext, key: Int, setter: Any?): Unit = throw UnsupportedOperationException("stand-in")
}
