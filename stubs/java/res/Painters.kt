// Stand-in for Compose ui's PainterResources_androidKt (painterResource) (not public / not served under this name); only the members PremiumItemLambda uses.
package res

import runtime.ComposerContext

object Painters {
    fun painter(id: Int, composer: ComposerContext, changed: Int): Any = throw UnsupportedOperationException("stand-in")
}
