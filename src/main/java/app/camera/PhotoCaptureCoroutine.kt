/*
 * Takes a picture into a new JPEG file in the view model's tempFile directory on the IO
 * dispatcher, and hands the result to PhotoSavedCallback on the fragment's executor.
 */
package app.camera

import androidx.camera.core.ImageCapture
import homework.ai.helper.assistant.ui.camera.CameraFragment
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.ExecutorService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun photoCaptureCoroutine(fragment: CameraFragment, imageCapture: ImageCapture) {
    withContext(Dispatchers.IO) {
        val directory = fragment.viewModel.tempFile
        // Locale.US keeps the digits ASCII whatever the device locale, and the millisecond field
        // separates captures taken in the same second.
        val format = SimpleDateFormat("yyyy-MM-dd-HH-mm-ss-SSS", Locale.US)
        val fileName = format.format(System.currentTimeMillis()) + ".jpg"
        val file = File(directory, fileName)
        val outputOptions = ImageCapture.OutputFileOptions.Builder(file).build()
        val callback = PhotoSavedCallback(file, fragment)
        // takePicture returns at once; saving finishes later in the callback.
        imageCapture.takePicture(outputOptions, fragment.executor, callback)
    }
}
