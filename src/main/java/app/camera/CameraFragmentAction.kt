/*
 * Runs one of four fragment actions chosen by kind: open the image picker, reset the capture
 * state, finish the task's activities, or open this app's system settings page and clear the
 * permission rationale flag.
 */
package app.camera

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import homework.ai.helper.assistant.ui.camera.CameraFragment

class CameraFragmentAction(private val fragment: CameraFragment, private val kind: Int) : () -> Unit {
    override fun invoke() { when (kind) {
        0 -> fragment.mediaPickerLauncher.launch("image/*")
        1 -> {
            fragment.viewModel.setCropResult(null)
            fragment.viewModel.setPhotoBitmap(null)
            fragment.viewModel.setCapturedPhoto(bitmap = null, file = null)
            // Setting false and then true makes the camera flag pass through false before ending
            // on true.
            fragment.viewModel.setShouldShowCamera(false)
            fragment.viewModel.setShouldShowCamera(true)
            fragment.viewModel.clearAlerts()
            fragment.viewModel.setLoading(false)
        }
        2 -> fragment.requireActivity().finishAffinity()
        else -> {
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            val uri = Uri.fromParts("package", fragment.requireActivity().packageName, null)
            intent.data = uri
            fragment.startActivity(intent)
            // The flag is cleared only after the settings screen has been started.
            fragment.viewModel.setPermissionRationale(false)
        }
    } }
}
