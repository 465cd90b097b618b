package homework.upload.ui

import M0.e_2
import M0.J_2
import android.graphics.Bitmap
import androidx.lifecycle.lifecycleScope
import homework.ai.helper.assistant.ui.uploadhomework.UploadHomeworkFragment
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import t0.U_2
import t0.c0_2
import viewmodel.UploadUiState

// Handles a selected image (saved as a JPEG file) and a submitted question.
class UploadActionHandler(
   fragment: UploadHomeworkFragment,
   uiState: c0_2,
   private val mode: Int,
) : (Any?) -> Unit {
   private val fragment: UploadHomeworkFragment = fragment
   /**
    * Stored as U_2 but always received as c0_2, so the cast back to c0_2 in the text branch holds.
    */
   private val uiState: U_2 = uiState

   override fun invoke(value: Any?) {
      when (mode) {
         0 -> {
            // The value must be an e_2 in mode 0 and a String otherwise; anything else throws
            // ClassCastException.
            val selectedImage = value as e_2
            fragment.viewModel.setSelectedImage(selectedImage)
            val file = (uiState.value as UploadUiState).imageFile
            // With no imageFile nothing is written and setImageFile is not called. use closes the
            // stream even if compress throws. The JPEG quality here is 50.
            file?.let {
               FileOutputStream(it).use { out ->
                  J_2.k(selectedImage).compress(Bitmap.CompressFormat.JPEG, 50, out)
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
                  EncodeImageCoroutine(fragment, textValue, uiState as c0_2).run()
               }
            } catch (e: Exception) {
               d9.c_2.a.c(e)
            }
         }
      }
   }
}
