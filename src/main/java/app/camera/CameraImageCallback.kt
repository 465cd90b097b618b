/*
 * Handles a result passed as Any?, cast by kind: kind 0 takes an ImageBitmap crop, stores it and,
 * if the state holds a photoFile, overwrites that file with a JPEG at quality 50; any other kind
 * takes a solution String, turns loading on, and on the main thread stores it with a Base64 JPEG
 * of the cropped bitmap before moving to the result screen.
 */
package app.camera

import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.graphics.ImageBitmap
import android.graphics.Bitmap
import android.util.Base64
import androidx.lifecycle.lifecycleScope
import logging.AppLog
import androidx.navigation.fragment.findNavController
import app.solver.UiState
import homework.ai.helper.assistant.ui.camera.CameraFragment
import java.io.ByteArrayOutputStream
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CameraImageCallback(private val fragment: CameraFragment, private val state: androidx.compose.runtime.MutableState<UiState>, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(result: Any?) { when (kind) {
        0 -> {
            // A result of any other type throws ClassCastException here.
            val cropResult = result as ImageBitmap
            fragment.viewModel.setCropResult(cropResult)

            // Directly save cropped image
            state.value.photoFile?.let { file ->
                FileOutputStream(file).use { out -> cropResult.asAndroidBitmap().compress(Bitmap.CompressFormat.JPEG, 50, out) }
                // Called only after the file is written, so with no photoFile the view model keeps
                // its previous photo.
                fragment.viewModel.setPhotoBitmap(file)
            }
        }
        else -> {
            val solution = result as String
            fragment.viewModel.setLoading(true)

            // The catch covers only the call to launch; exceptions thrown inside the launched
            // block do not reach it.
            try {
                fragment.lifecycleScope.launch(Dispatchers.Main) {
                    fragment.viewModel.solutionText = solution
                    // JPEG of the cropped image as Base64; stays null when there is no image
                    val base64 = state.value.croppedBitmap?.let { bitmap ->
                        val androidBitmap = bitmap.asAndroidBitmap()
                        if (androidBitmap != null) {
                            try {
                                val outputStream = ByteArrayOutputStream()
                                // Quality 20 is lower than the 50 used for the saved file.
                                androidBitmap.compress(Bitmap.CompressFormat.JPEG, 20, outputStream)
                                Base64.encodeToString(outputStream.toByteArray(), Base64.DEFAULT)
                            } catch (e: Exception) {
                                // On a compression error the value becomes the empty string rather
                                // than null.
                                e.printStackTrace()
                                ""
                            }
                        } else null
                    }
                    // With no image problemText is empty, never the text "null".
                    fragment.viewModel.problemText = base64 ?: ""

                    // The result screen receives questionType "capture" and fromFragment "other".
                    fragment.findNavController().navigate(CameraToResultAction("other"))
                }
            } catch (e: Exception) { AppLog.error(e); Unit }
        }
    } }
}
