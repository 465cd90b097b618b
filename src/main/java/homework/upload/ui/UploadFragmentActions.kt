/*
 * Runs one fragment action per call, chosen by the mode given at construction. Mode 0 prepares the
 * view model before launching pickImageLauncher. Mode 1 changes only a single flag. Any other mode
 * calls finishAffinity on the fragment's activity.
 */
package homework.upload.ui

import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia
import homework.ai.helper.assistant.ui.uploadhomework.UploadHomeworkFragment

// 0: resets the state and opens the image picker; 1: sets the view model's exit-dialog flag; other: finishes the app.
class UploadFragmentActions(
   private val fragment: UploadHomeworkFragment,
   private val mode: Int,
) : () -> Unit {
   override fun invoke() {
      when (mode) {
         0 -> {
            fragment.viewModel.setImages(null, null)
            fragment.viewModel.setPickingImage(false)
            // setPickingImage gets false before true, so every tap goes through false first.
            // Images and state are cleared and loading is set false before the picker launches.
            fragment.viewModel.setPickingImage(true)
            fragment.viewModel.clearState()
            fragment.viewModel.setLoading(false)
            // Limits the picker to images.
            val imageIntent = PickVisualMediaRequest(PickVisualMedia.ImageOnly)
            fragment.pickImageLauncher.launch(imageIntent)
         }
         1 -> fragment.viewModel.setShowExitDialog(true)
         else -> fragment.requireActivity().finishAffinity()
      }
   }
}
