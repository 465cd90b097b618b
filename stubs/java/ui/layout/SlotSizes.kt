// Stand-in for Compose material3's TextField slot size helpers (widthOrZero/heightOrZero) (not public / not served under this name); only the members MeasureLayoutLambda uses.
package ui.layout

import androidx.compose.ui.layout.Placeable

object SlotSizes {
    val topOffset: Float = 0f
    fun heightOrZero(placeable: Placeable?): Int = throw UnsupportedOperationException("stand-in")
    fun widthOrZero(placeable: Placeable?): Int = throw UnsupportedOperationException("stand-in")
}
