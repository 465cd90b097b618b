// Stand-in for Compose ui's ComposedModifierKt (materializeModifier) and Modifier.then helper (not public / not served under this name); only the members AppUtils uses.
package ui

import androidx.compose.ui.Modifier
import runtime.Composer
import scroll.ScrollElement

object ModifierSupport {
    fun attach(modifier: Modifier, element: ScrollElement): Modifier = throw UnsupportedOperationException("stand-in")
    fun materialize(modifier: Modifier, composer: Composer): Modifier = throw UnsupportedOperationException("stand-in")
}
