package viewmodel

import android.app.Activity
import android.content.Context
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.lifecycle.ViewModel
import com.google.mlkit.vision.documentscanner.GmsDocumentScannerOptions
import com.google.mlkit.vision.documentscanner.GmsDocumentScanning
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import javax.inject.Inject
import logging.AppLog
import preferences.CounterPreference

data class UploadUiState(
    val galleryOption: String? = "Pick from gallery",
    val cameraOption: String? = "Scan",
    val folderPath: String? = null,
    val originalFilePath: Uri? = null,
    val originalFile: File? = null,
    val safePreviewBitmap: ImageBitmap? = null,
    val cropSelection: Boolean = false,
    val fullscreen: Boolean = false,
    val selectedImage: ImageBitmap? = null,
    val imageFile: File? = null,
    val pickingImage: Boolean = false,
    val showBanner: Boolean = false,
    val showLoading: Boolean = false,
    val showErrorDialog: Boolean = false,
    val showExitDialog: Boolean = false,
)

@HiltViewModel
class UploadViewModel @Inject constructor(
    val prefHelper: CounterPreference,
    @ApplicationContext private val context: Context,
) : ViewModel() {
    val state = mutableStateOf(UploadUiState())

    fun updateState(change: UploadUiState.() -> UploadUiState) { state.value = state.value.change() }

    fun setFolderPath(path: String) = updateState { copy(folderPath = path) }
    fun setBanner(show: Boolean) = updateState { copy(showBanner = show) }
    fun setOriginalFile(file: File?) = updateState { copy(originalFile = file) }
    fun setPreviewBitmap(bitmap: ImageBitmap?) = updateState { copy(safePreviewBitmap = bitmap) }
    fun setCropResult(image: ImageBitmap?, file: File?) = updateState { copy(selectedImage = image, imageFile = file) }
    fun setSelectedImage(image: ImageBitmap?) = updateState { copy(selectedImage = image) }
    fun setImageFile(file: File?) = updateState { copy(imageFile = file) }
    fun setImages(preview: ImageBitmap?, selected: ImageBitmap?) = updateState { copy(safePreviewBitmap = preview, selectedImage = selected) }
    fun setPickingImage(picking: Boolean) = updateState { copy(pickingImage = picking) }
    fun setLoading(loading: Boolean) = updateState { copy(showLoading = loading) }
    fun setShowExitDialog(show: Boolean) = updateState { copy(showExitDialog = show) }
    fun updateCropSelection(current: Boolean) = updateState { copy(cropSelection = !current) }
    fun toggleFullscreen() = updateState { copy(fullscreen = !fullscreen) }
    fun clearState() = updateState { copy(showErrorDialog = false, showExitDialog = false) }

    fun clearPreview() = updateState {
        copy(originalFilePath = null, safePreviewBitmap = null, selectedImage = null, cropSelection = false, fullscreen = false, showLoading = false)
    }

    fun resetState() { state.value = UploadUiState(folderPath = state.value.folderPath) }

    /** Deletes the local copy of the picked or scanned image, or the cropped one. */
    fun clearTempFile(cropped: Boolean) { tempFile(if (cropped) "upload_cropped.jpg" else "upload.jpg").delete() }

    private fun tempFile(name: String) = File(state.value.folderPath ?: context.filesDir.path, name)

    /** Copies the chosen image next to the app's files, decodes it for the preview, and names the file the crop goes to. */
    fun prepareForUpload() {
        val uri = state.value.originalFilePath ?: return
        try {
            val file = tempFile("upload.jpg")
            context.contentResolver.openInputStream(uri)!!.use { input -> FileOutputStream(file).use { input.copyTo(it) } }
            val bitmap = file.inputStream().use(BitmapFactory::decodeStream) ?: throw IOException("Not an image: $uri")
            updateState { copy(originalFile = file, safePreviewBitmap = bitmap.asImageBitmap(), imageFile = tempFile("upload_cropped.jpg")) }
        } catch (e: Exception) {
            AppLog.error(e)
            updateState { copy(showErrorDialog = true) }
        }
    }

    fun prepareScanner(activity: Activity, launcher: ActivityResultLauncher<IntentSenderRequest>, pageLimit: Int) {
        val options = GmsDocumentScannerOptions.Builder().setPageLimit(pageLimit).build()
        GmsDocumentScanning.getClient(options).getStartScanIntent(activity)
            .addOnSuccessListener { launcher.launch(IntentSenderRequest.Builder(it).build()) }
            .addOnFailureListener { AppLog.error(it); updateState { copy(showErrorDialog = true) } }
    }
}
