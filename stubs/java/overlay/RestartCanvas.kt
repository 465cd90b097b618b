// Stand-in for the image cropper overlay canvas' recomposition restart lambda (not public / not served under this name); only the members AppUtils uses.
package overlay

import androidx.compose.ui.Modifier
import functions.DrawFunction
import geometry.Rect
import graphics.Outline
import graphics.Path

class RestartCanvas(val modifier: Modifier, val enabled: Boolean, val rect: Rect, val drawHandles: Boolean, val overlayColor: Long, val handleColor: Long, val strokeColor: Long, val strokeWidth: Float, val drawGrid: Boolean, val cornerRadius: Float, val path: Path, val outline: Outline, val onDraw: DrawFunction, val changed: Int, val changed1: Int)
