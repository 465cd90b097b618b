// Stand-in for an R8-merged class of Compose statics (Image, TextUnit sp) (not public / not served under this name); only the members PremiumItemLambda uses.
package widgets

import androidx.compose.ui.Modifier
import runtime.ComposerContext

object ComposeWidgets {
    fun image(painter: Any?, description: String?, modifier: Modifier, alignment: Any?, contentScale: Any?, alpha: Float, colorFilter: Any?, composer: ComposerContext, changed: Int, defaults: Int): Unit = throw UnsupportedOperationException("stand-in")
    fun sp(value: Int): Long = throw UnsupportedOperationException("stand-in")
}
