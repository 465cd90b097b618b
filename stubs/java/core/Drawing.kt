// Stand-in for an R8-merged class of Compose statics (Image(bitmap), Rect from size) (not public / not served under this name); only the members AppUtils uses.
package core

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import runtime.Composer

object Drawing {
    fun image(bitmap: ImageBitmap, description: String, modifier: Modifier, composer: Composer): Unit = throw UnsupportedOperationException("stand-in")
    fun rectOf(size: Any): Any = throw UnsupportedOperationException("stand-in")
}
