// Stand-in for Compose ui-graphics' GraphicsLayerModifierKt (graphicsLayer) under an R8 name (not public / not served under this name); only the members AppUtils uses.
package androidx.compose.ui.graphics

import androidx.compose.ui.Modifier

object a_2 {
    fun b(modifier: Modifier, scaleX: Float, scaleY: Float, alpha: Float, translationX: Float, translationY: Float, shadowElevation: Float, shape: Any?, clip: Boolean, defaults: Int): Modifier = throw UnsupportedOperationException("stand-in")
}
