/*
 * Draws a layer's contents: a full fill, then the content callback offset to the rect's top-left.
 * When clip is set, it then draws either a grid splitting the rect into thirds or the brush
 * supplied in its place.
 */
package render.effect

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import kotlin.jvm.internal.Lambda

class LayerDrawLambda(val color: Color, val size: Rect, val clip: Boolean, val brush: ((DrawScope, Rect, Float, Color) -> Unit)?, val strokeWidth: Float, val strokeColor: Color, val content: (DrawScope) -> Unit) : Lambda<Unit>(1), Function1<Any?, Unit> {
    override fun invoke(p1: Any?) = invoke(p1 as DrawScope)

    operator fun invoke(drawScope: DrawScope) {
        // drawRect with only a color fills the whole DrawScope, not just the rect.
        drawScope.drawRect(color)
        val size1 = size.left
        val drawContext = drawScope.drawContext
        val transform = drawContext.transform
        val concatenate2 = size.top
        // The content is drawn relative to the rect's top-left corner
        transform.translate(size1, concatenate2)
        content.invoke(drawScope)
        // Translating back by the same amounts restores the transform, so the grid below is drawn
        // in the rect's absolute coordinates.
        drawContext.transform.translate(-size1, -concatenate2)

        if (clip) {
            if (brush == null) {
                // Default grid: two horizontal and two vertical lines at thirds of the rect
                val width = size.width
                val height = size.height

                // For a rect at left 0 and top 30, sized 300 by 90, the loops draw horizontal
                // lines at y 60 and 90 from x 0 to 300, then vertical lines at x 100 and 200 from
                // y 30 to 120.
                val i6 = width / 3f
                val i8 = height / 3f
                var line = 1

                val i5 = strokeWidth
                val strokeColor1 = strokeColor

                val size1 = size.left
                val newLen = size.right
                 while (line < 3) {
                     val someCoord = concatenate2 + (i8 * line)
                     val bcXatiY = Offset(size1, someCoord)
                     val beyond = Offset(newLen, someCoord)
                     drawScope.drawLine(strokeColor1, bcXatiY, beyond, i5)
                     line++
                }
                line = 1

                val vertCoValY = size.bottom;
                val initialAndByY = size.left
                while(line < 3) {
                    val vertCoordinate = initialAndByY + (i6 * line)
                    val coordinateAt = Offset(vertCoordinate, concatenate2)
                    val coordinateAt2 = Offset(vertCoordinate, vertCoValY)
                    drawScope.drawLine(strokeColor1, coordinateAt, coordinateAt2, i5)
                    line++
                }
                return;
            }
            // A non-null brush replaces the grid and receives the rect, stroke width and stroke
            // color.
            brush.invoke(drawScope, size, strokeWidth, strokeColor)
        }
    }
}
