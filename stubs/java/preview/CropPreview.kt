// Stand-in for the image cropper's result preview composable (not public / not served under this name); only the members ComposableUpdateLambda uses.
package preview

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import graphics.CropResult

object CropPreview {
    fun CropResultImage(modifier: Modifier, state: CropResult, x: Int, y: Int, composer: Composer, changed: Int): Unit = throw UnsupportedOperationException("stand-in")
}
