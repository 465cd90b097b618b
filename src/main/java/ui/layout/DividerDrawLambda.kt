/*
 * Draws a horizontal line across the full DrawScope width, as thick as width converted to pixels.
 */
package ui.layout

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Dp
import kotlin.jvm.internal.Lambda

class DividerDrawLambda(val color: Color, val width: Dp) : Lambda<Unit>(1), Function1<Any?, Unit> {
    override fun invoke(p1: Any?) = invoke(p1 as DrawScope)

    operator fun invoke(drawscope: DrawScope) {
        val thickness = with(drawscope) { width.toPx() };
        val lineWidth = with(drawscope) { width.toPx() };
        // Centring at half the thickness puts the line's top edge at y 0; for example, 2.dp at
        // density 2 gives a 4px line at y 2.
        val halfWidth = lineWidth / 2
        val startOffset = Offset(0f, halfWidth)
        val endOffset = Offset(drawscope.size.width, (with(drawscope) { width.toPx() } / 2))
        drawscope.drawLine(color, startOffset, endOffset, thickness)
    }
}
