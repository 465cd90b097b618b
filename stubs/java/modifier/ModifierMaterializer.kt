// Stand-in for Compose ui's ComposedModifierKt (materializeModifier) (not public / not served under this name); only the members BookmarkContentLambda uses.
package modifier

import androidx.compose.ui.Modifier
import runtime.SlotComposer

object ModifierMaterializer {
    fun materialize(modifier: Modifier, composer: SlotComposer): Modifier = throw UnsupportedOperationException("stand-in")
}
