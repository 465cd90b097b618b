package homework.upload.ui

import androidx.compose.ui.graphics.asAndroidBitmap
import android.graphics.Bitmap
import android.util.Base64
import homework.ai.helper.assistant.ui.uploadhomework.UploadHomeworkFragment
import androidx.navigation.fragment.findNavController
import androidx.compose.runtime.MutableState
import viewmodel.UploadUiState

// Stores the question and the Base64 JPEG of the selected image, then opens the result screen.
class EncodeImageCoroutine(
   private val fragment: UploadHomeworkFragment,
   private val questionText: String,
   private val uiState: MutableState<UploadUiState>,
) {
   fun run() {
      fragment.sharedViewModel.solutionText = questionText

      // The image is read from uiState, not from the question text.
      val selectedImage = uiState.value.selectedImage
      var base64String: String? = null
      if (selectedImage != null) {
         val bitmap = selectedImage.asAndroidBitmap()
         if (bitmap != null) {
            try {
               val baos = java.io.ByteArrayOutputStream()
               // The JPEG quality here is 20, lower than the 50 used when saving the file. Base64
               // DEFAULT inserts line breaks.
               bitmap.compress(Bitmap.CompressFormat.JPEG, 20, baos)
               base64String = Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT)
            } catch (e: Exception) {
               e.printStackTrace()
               // A failed compress or encode stores an empty string instead of stopping.
               base64String = ""
            }
         }
      }
      fragment.sharedViewModel.problemText = base64String ?: ""
      // Navigation always happens, whether or not an image was encoded.
      fragment.findNavController().navigate(ActionToResultFragment("other"))
   }
}
