// Stand-in for Compose ui's ComposedModifierKt (materializeModifier) (not public / not served under this name); only the members PremiumItemLambda uses.
package ui

import androidx.compose.ui.Modifier
import runtime.ComposerContext

object ModifierMaterializer {
    fun materialize(modifier: Modifier, composer: ComposerContext): Modifier = throw UnsupportedOperationException("stand-in")
}
