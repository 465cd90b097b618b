// Stand-in for Compose foundation's CanvasKt (Canvas) (not public / not served under this name); only the members AppUtils uses.
package canvas

import androidx.compose.ui.Modifier
import overlay.DrawOverlay
import runtime.Composer

object Canvases {
    fun canvas(modifier: Modifier, onDraw: DrawOverlay, composer: Composer, changed: Int): Unit = throw UnsupportedOperationException("stand-in")
}
