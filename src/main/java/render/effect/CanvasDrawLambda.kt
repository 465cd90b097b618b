/*
 * Renders an overlay into a DrawScope. LayerDrawLambda fills and draws the outline, wrapped in a
 * LambdaGroup, inside an offscreen layer. Then, only when enabled, a border and corner brackets
 * are stroked on top. The paint Path serves as shared scratch space and is rebuilt on each dashed
 * draw.
 */
package render.effect

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.nativeCanvas
import graphics.CropImage
import kotlin.jvm.internal.Lambda
import lambdas.LambdaGroup

class CanvasDrawLambda(val enabled: Boolean, val size: Rect, val clip: Boolean, val color1: Color, val color2: Color, val color3: Color, val strokeWidth: Float, val dashed: Boolean, val padding: Float, val paint: Path, val brush: ((DrawScope, Rect, Float, Color) -> Unit)?, val outline: CropImage) : Lambda<Unit>(1), Function1<Any?, Unit> {
    override fun invoke(p1: Any?) = invoke(p1 as DrawScope)
    operator fun invoke(drawscope: DrawScope) {
        val drawOutline = LambdaGroup(outline, 21)

        val layerContent = LayerDrawLambda(color1, size, clip, brush, strokeWidth, color2, drawOutline)
        // Draw the layer content into its own offscreen layer
        val canvas = drawscope.drawContext.canvas.nativeCanvas
        // Null bounds and paint make the layer cover the whole clip, and restoreToCount with the
        // returned count composites it back, so the border below is drawn outside the layer.
        val saveLayer = canvas.saveLayer(null, null)
        layerContent.invoke(drawscope)
        canvas.restoreToCount(saveLayer)
        if (enabled) {
            drawscope.drawRect(color = color2, topLeft = size.topLeft, size = size.size, style = Stroke(width = strokeWidth))
            if (dashed) {
                // The same Path is kept across calls, so without the reset each draw would add
                // another set of brackets.
                paint.reset()
                // Corner brackets of length padding at each corner of the rect
                if (size != Rect.Zero) {
                    // For rect (0,0)-(100,50) and padding 10, this bracket runs from (0,10) to
                    // (0,0) to (10,0), and the other three mirror it; a zero rect leaves the path
                    // empty, so drawPath draws nothing.
                    paint.moveTo(size.topLeft.x, size.topLeft.y + padding)
                    paint.lineTo(size.topLeft.x, size.topLeft.y)
                    paint.lineTo(size.topLeft.x + padding, size.topLeft.y)
                    paint.moveTo(size.topRight.x - padding, size.topRight.y)
                    paint.lineTo(size.topRight.x, size.topRight.y)
                    paint.lineTo(size.topRight.x, size.topRight.y + padding)
                    paint.moveTo(size.bottomRight.x, size.bottomRight.y - padding)
                    paint.lineTo(size.bottomRight.x, size.bottomRight.y)
                    paint.lineTo(size.bottomRight.x - padding, size.bottomRight.y)
                    paint.moveTo(size.bottomLeft.x + padding, size.bottomLeft.y)
                    paint.lineTo(size.bottomLeft.x, size.bottomLeft.y)
                    paint.lineTo(size.bottomLeft.x, size.bottomLeft.y - padding)
                }
                drawscope.drawPath(paint, color3, style = Stroke(width = strokeWidth * 2, cap = StrokeCap.Round, join = StrokeJoin.Round))
            }
        }
    }
}
