package homework.upload.ui

import M0.J_2
import android.graphics.Bitmap
import android.util.Base64
import homework.ai.helper.assistant.ui.uploadhomework.UploadHomeworkFragment
import navigation.navigateSafely
import t0.U_2
import viewmodel.UploadUiState
import viewmodel.UploadViewModel

// Stores the question and the Base64 JPEG of the selected image, then opens the result screen.
class EncodeImageCoroutine(
   private val fragment: UploadHomeworkFragment,
   private val questionText: String,
   private val uiState: U_2,
) {
   fun run() {
      val qVM: UploadViewModel = fragment.viewModel
      qVM.questionText = questionText

      // The image is read from uiState, not from the question text.
      val qVM2: UploadViewModel = fragment.viewModel
      val srcUri = (uiState.value as UploadUiState).selectedImage
      var base64String: String? = null
      if (srcUri != null) {
         val bitmap = J_2.k(srcUri)
         if (bitmap != null) {
            try {
               val baos = java.io.ByteArrayOutputStream()
               // The JPEG quality here is 20, lower than the 50 used when saving the file. Base64
               // flag 0 is DEFAULT, which inserts line breaks.
               bitmap.compress(Bitmap.CompressFormat.JPEG, 20, baos)
               base64String = Base64.encodeToString(baos.toByteArray(), 0)
            } catch (e: Exception) {
               e.printStackTrace()
               // A failed compress or encode stores an empty string instead of stopping.
               base64String = ""
            }
         }
      }
      qVM2.imageBase64 = base64String.toString()
      // Navigation always happens, whether or not an image was encoded.
      navigateSafely(fragment, ActionToResultFragment("other"))
   }
}
