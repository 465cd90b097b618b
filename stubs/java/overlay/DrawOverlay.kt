// Stand-in for the image cropper overlay's draw lambda (not public / not served under this name); only the members AppUtils uses.
package overlay

import functions.DrawFunction
import geometry.Rect
import graphics.Outline
import graphics.Path

class DrawOverlay(val enabled: Boolean, val rect: Rect, val drawHandles: Boolean, val overlayColor: Long, val handleColor: Long, val strokeColor: Long, val strokeWidth: Float, val drawGrid: Boolean, val cornerRadius: Float, val path: Path, val onDraw: DrawFunction, val outline: Outline)
