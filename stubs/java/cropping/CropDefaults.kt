// Stand-in for the image cropper's CropDefaults (not public / not served under this name); only the members AppUtils uses.
package cropping

import cropping.FrameHolder

object CropDefaults {
    fun properties(handleSize: Float, contentScale: Any, frame: FrameHolder, rotatable: Boolean, zoomable: Boolean, defaults: Int): Any = throw UnsupportedOperationException("stand-in")
    fun style(): Any = throw UnsupportedOperationException("stand-in")
}
