// Stand-in for the image cropper overlay's recomposition restart lambda (not public / not served under this name); only the members AppUtils uses.
package overlay

import androidx.compose.ui.Modifier
import crop.Frame
import functions.DrawFunction
import geometry.Rect

class RestartOverlay(val modifier: Modifier, val enabled: Boolean, val rect: Rect, val frame: Frame, val drawHandles: Boolean, val overlayColor: Long, val handleColor: Long, val strokeColor: Long, val strokeWidth: Float, val drawGrid: Boolean, val cornerRadius: Float, val onDraw: DrawFunction, val changed: Int, val changed1: Int)
