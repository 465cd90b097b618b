// Stand-in for the image cropper overlay's composables as its restart lambdas call them, with the served Compose types (AppUtils.RectOverlay and RectOverlayCanvas take the stand-in types) (not in the tree); only the members ComposableElementLambda, ComposableShadowLambda use.
package render.effect

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import app.util.AppUtils
import graphics.CropImage
import shapes.CropShape

fun AppUtils.Companion.OverlayContent(modifier: Modifier, enabled: Boolean, rect: Rect, drawHandles: Boolean, overlayColor: Color, handleColor: Color, strokeColor: Color, strokeWidth: Float, drawGrid: Boolean, cornerRadius: Float, path: Path, outline: CropImage, onDraw: ((DrawScope, Rect, Float, Color) -> Unit)?, composer: Composer, changed: Int, changed1: Int): Unit = throw UnsupportedOperationException("stand-in")

fun AppUtils.Companion.ImageOverlay(modifier: Modifier, enabled: Boolean, rect: Rect, frame: CropShape, drawHandles: Boolean, overlayColor: Color, handleColor: Color, strokeColor: Color, strokeWidth: Float, drawGrid: Boolean, cornerRadius: Float, onDraw: ((DrawScope, Rect, Float, Color) -> Unit)?, composer: Composer, changed: Int, changed1: Int): Unit = throw UnsupportedOperationException("stand-in")
