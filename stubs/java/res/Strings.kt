// Stand-in for Compose ui's StringResources_androidKt (stringResource) (not public / not served under this name); only the members PremiumItemLambda uses.
package res

import runtime.ComposerContext

object Strings {
    fun string(id: Int, composer: ComposerContext): String = throw UnsupportedOperationException("stand-in")
}
