// Stand-in for Compose foundation's ImageKt (Image(painter)) (not public / not served under this name); only the members BookmarkContentLambda uses.
package images

import imageloading.AsyncBitmapPainter
import runtime.SlotComposer

object ImageViews {
    fun showImage(painter: AsyncBitmapPainter, composer: SlotComposer, changed: Int): Unit = throw UnsupportedOperationException("stand-in")
}
