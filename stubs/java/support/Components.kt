// Stand-in for an R8-merged class of Hilt's EntryPoints.get and the image cropper's ImageCropper composable (not public / not served under this name); only the members AppUtils uses.
package support

import androidx.compose.ui.Modifier
import cropping.Properties
import cropping.Style
import functions.OneArgFunction
import graphics.AndroidImage
import runtime.Composer

object Components {
    fun entryPoint(component: Any, entryPoint: Class<*>): Any = throw UnsupportedOperationException("stand-in")
    fun imageCropper(modifier: Modifier, image: AndroidImage, style: Style, properties: Properties, filterQuality: Int, crop: Boolean, backgroundColor: Long, mode: Any?, onCropSuccess: OneArgFunction, onCropStart: Any?, composer: Composer, changed: Int, changed1: Int): Unit = throw UnsupportedOperationException("stand-in")
}
