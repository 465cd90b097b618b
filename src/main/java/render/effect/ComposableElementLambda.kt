/*
 * Restart callback that calls AppUtils.OverlayContent again with the arguments it captured and the
 * Composer it is handed. The untyped invoke casts its arguments to Composer and Int, so any other
 * types throw ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package render.effect

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import graphics.CropImage
import kotlin.jvm.internal.Lambda
import app.util.AppUtils

class ComposableElementLambda(val modifier: Modifier, val enabled: Boolean, val size: Rect, val clip: Boolean, val color1: Color, val color2: Color, val color3: Color, val strokeWidth: Float, val dashed: Boolean, val padding: Float, val paint: Path, val path: CropImage, val brush: ((DrawScope, Rect, Float, Color) -> Unit)?, val changedFlags: Int, val defaultFlags: Int) : Lambda<Unit>(2), Function2<Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?) = invoke(p1 as Composer, p2 as Int)
    operator fun invoke(composer: Composer, forceRecomposeBits: Int) {

        // The stored changed flags get bit 1 set before both flag words pass through
        // updateChangedFlags, and every other argument is forwarded as captured.
        val changed = updateChangedFlags(changedFlags or 1)
        val defaults = updateChangedFlags(defaultFlags)
        AppUtils.OverlayContent(modifier, enabled, size, clip, color1, color2, color3, strokeWidth, dashed, padding, paint, path, brush, composer, changed, defaults)
    }
}
