/*
 * Restart callback that re-runs CropPreview.CropResultImage with the captured modifier, result and
 * offsets.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package render.effect

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import graphics.CropResult
import kotlin.jvm.internal.Lambda
import preview.CropPreview

class ComposableUpdateLambda(val modifier: Modifier, val state: CropResult, val xOffset: Int, val yOffset: Int, val changedFlags: Int) : Lambda<Unit>(2), Function2<Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?) = invoke(p1 as Composer, p2 as Int)
    operator fun invoke(composer: Composer, forceRecomposeBits: Int) {

        // There is only one flag word here; bit 1 is set on it and it passes through
        // updateChangedFlags.
        val changed = updateChangedFlags(changedFlags or 1)
        CropPreview.CropResultImage(modifier, state, xOffset, yOffset, composer, changed)
    }
}
