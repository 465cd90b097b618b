/*
 * Restart callback that re-invokes AppUtils.ImageOverlay with its captured modifier, shape,
 * colors, sizes and brush, plus the Composer it receives. Arguments to the untyped invoke must be
 * a Composer and an Int, or the casts throw.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package render.effect

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import kotlin.jvm.internal.Lambda
import shapes.CropShape
import app.util.AppUtils

class ComposableShadowLambda(val modifier: Modifier, val enabled: Boolean, val size: Rect, val shape: CropShape, val clip: Boolean, val ambientColor: Color, val spotColor: Color, val backgroundColor: Color, val elevation: Float, val visible: Boolean, val radius: Float, val brush: ((DrawScope, Rect, Float, Color) -> Unit)?, val changedFlags: Int, val defaultFlags: Int) : Lambda<Unit>(2), Function2<Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?) = invoke(p1 as Composer, p2 as Int)
    operator fun invoke(composer: Composer, forceRecomposeBits: Int) {

        // Bit 1 is ORed into the caller's changed flags, and both flag words then go through
        // updateChangedFlags before the call.
        val changed = updateChangedFlags(changedFlags or 1)
        val defaults = updateChangedFlags(defaultFlags)
        AppUtils.ImageOverlay(modifier, enabled, size, shape, clip, ambientColor, spotColor, backgroundColor, elevation, visible, radius, brush, composer, changed, defaults)
    }
}
