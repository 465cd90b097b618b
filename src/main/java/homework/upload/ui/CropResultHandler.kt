/*
 * A callback whose behaviour is fixed by kind. Kind 0 receives an ImageBitmap, sets both states to
 * false and passes the bitmap to onSuccess. Other kinds receive a v_2, store it in imageState and
 * copy its a.a text into textState.
 */
package homework.upload.ui

import androidx.compose.ui.graphics.ImageBitmap
import q1.v_2
import t0.U_2
import timber.log.Timber

// Handles a successful crop, and changes of a text field value.
class CropResultHandler(
   private val onSuccess: (Any?) -> Unit,
   private val imageState: U_2,
   private val textState: U_2,
   private val kind: Int,
) : (Any?) -> Unit {
   override fun invoke(value: Any?) {
      when (kind) {
         0 -> {
            val selectedImage = value as ImageBitmap
            Timber.d("Success Cropping " + selectedImage)
            imageState.setValue(false)
            textState.setValue(false)
            onSuccess(selectedImage)
         }

         else -> {
            val cropResult = value as v_2
            imageState.setValue(cropResult)
            val prevValue = textState.value as String?
            val shouldUpload = !prevValue.equals(cropResult.a.a)
            val errorText = cropResult.a
            textState.setValue(errorText.a)
            if (shouldUpload) {
               onSuccess(errorText.a)
            }
         }
      }
   }
}
