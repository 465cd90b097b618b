package app.camera

import android.graphics.BitmapFactory
import android.os.Handler
import android.os.Looper
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import homework.ai.helper.assistant.ui.camera.CameraFragment
import java.io.File
import logging.AppLog

/** Hands a saved capture to the crop screen: the file and its bitmap, with the preview closed. */
class PhotoSavedCallback(private val file: File, private val fragment: CameraFragment) : ImageCapture.OnImageSavedCallback {
    override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
        val bitmap = file.inputStream().use(BitmapFactory::decodeStream)
        Handler(Looper.getMainLooper()).post {
            fragment.viewModel.setCapturedPhoto(file, bitmap)
            fragment.viewModel.setShouldShowCamera(false)
        }
    }

    override fun onError(exception: ImageCaptureException) {
        AppLog.error(exception)
    }
}
