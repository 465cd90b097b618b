package homework.upload.ui

import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asAndroidBitmap
import android.graphics.Bitmap
import androidx.lifecycle.lifecycleScope
import homework.ai.helper.assistant.ui.uploadhomework.UploadHomeworkFragment
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.compose.runtime.MutableState
import logging.AppLog
import viewmodel.UploadUiState

// Handles a selected image (saved as a JPEG file) and a submitted question.
class UploadActionHandler(
   fragment: UploadHomeworkFragment,
   uiState: MutableState<UploadUiState>,
   private val mode: Int,
) : (Any?) -> Unit {
   private val fragment: UploadHomeworkFragment = fragment
   /**
    * The screen's state; the text branch hands it to EncodeImageCoroutine.
    */
   private val uiState: MutableState<UploadUiState> = uiState

   override fun invoke(value: Any?) {
      when (mode) {
         0 -> {
            // The value must be an ImageBitmap in mode 0 and a String otherwise; anything else throws
            // ClassCastException.
            val selectedImage = value as ImageBitmap
            fragment.viewModel.setSelectedImage(selectedImage)
            val file = uiState.value.imageFile
            // With no imageFile nothing is written and setImageFile is not called. use closes the
            // stream even if compress throws. The JPEG quality here is 50.
            file?.let {
               FileOutputStream(it).use { out ->
                  selectedImage.asAndroidBitmap().compress(Bitmap.CompressFormat.JPEG, 50, out)
               }
               fragment.viewModel.setImageFile(it)
            }
         }
         else -> {
            val textValue = value as String
            // Loading is set before the work is launched on the main dispatcher.
            fragment.viewModel.setLoading(true)
            try {
               fragment.lifecycleScope.launch(Dispatchers.Main) {
                  EncodeImageCoroutine(fragment, textValue, uiState).run()
               }
            } catch (e: Exception) {
               AppLog.error(e)
            }
         }
      }
   }
}
