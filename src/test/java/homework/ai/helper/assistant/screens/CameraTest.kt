package homework.ai.helper.assistant.screens

import android.Manifest.permission.CAMERA
import android.app.Application
import android.content.pm.PackageManager
import android.graphics.Color
import androidx.camera.core.ImageCapture
import androidx.compose.ui.test.onNodeWithText
import androidx.test.core.app.ApplicationProvider
import homework.ai.helper.assistant.R
import homework.ai.helper.assistant.onboard.tap
import homework.ai.helper.assistant.onboard.waitFor
import homework.ai.helper.assistant.ui.camera.CameraFragment
import homework.ai.helper.assistant.ui.home.HomeFragment
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * Native graphics make JPEG encoding, decoding and getPixel work on real pixels, which
 * assertCropOf depends on.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CameraTest : ScreenTest() {
    /**
     * Starts the app and taps the home page's scan link, then checks the camera destination was
     * reached.
     */
    private fun openCamera(): CameraFragment {
        start()
        tap((shown() as HomeFragment).binding!!.webView, "file:///scan-image")
        assertAt(R.id.cameraFragment)
        return shown() as CameraFragment
    }

    private fun captureAndCrop(color: Int): CameraFragment {
        // Granted before opening, so the capture controls show instead of the permission flow.
        shadowOf(ApplicationProvider.getApplicationContext<Application>()).grantPermissions(CAMERA)
        // Every capture then returns a solid-colour 200×100 JPEG; ScreenTest clears it after each
        // test.
        ImageCapture.setStandInImage(jpeg(color))
        val camera = openCamera()
        click("Take photo")
        // The capture completes asynchronously, so the view model's state is polled until the
        // bitmap arrives.
        waitFor { camera.viewModel.uiState.value.capturedBitmap != null }
        click("Crop Image")
        return camera
    }

    @Test
    fun aCaptureIsCroppedAndAcceptedIntoTheResultRequest() {
        captureAndCrop(Color.RED)
        click("Accept")
        assertAt(R.id.resultFragment)
        val request = postedRequest()
        assertEquals("capture", request.getString("questionType"))
        // The default 180×90 size is 90 % of the 200×100 image.
        assertCropOf(Color.RED, request.getJSONObject("payload").getString("image"))
    }

    @Test
    fun retakeClearsTheCaptureAndShowsThePreviewAgain() {
        val camera = captureAndCrop(Color.BLUE)
        click("Retake")
        compose.onNodeWithText("Take photo").assertExists()
        compose.onNodeWithText("Accept").assertDoesNotExist()
        val state = camera.viewModel.uiState.value
        // The elvis chain is null only if the photo file and both bitmaps are all null.
        assertNull(state.photoFile ?: state.capturedBitmap ?: state.croppedBitmap)
    }

    @Test
    fun aRefusedPermissionShowsTheRationale() {
        openCamera()
        // Opening without the permission makes the fragment request it, and that request is
        // captured here.
        val request = shadowOf(main).lastRequestedPermission
        assertArrayEquals(arrayOf(CAMERA), request.requestedPermissions)
        compose.onNodeWithText("Camera Permission Required").assertDoesNotExist()
        // With a rationale due, the denial below counts as a refusal that should be explained.
        shadowOf(main.packageManager).setShouldShowRequestPermissionRationale(CAMERA, true)
        // Delivers the denial straight to the activity, as the system would after the dialog.
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        settle()
        compose.onNodeWithText("Camera Permission Required").assertExists()
    }

    @Test
    fun aPermanentRefusalIsNotAskedAgainOnEachResume() {
        openCamera()
        val request = shadowOf(main).lastRequestedPermission
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        // A pause and resume cycle would re-request the permission if the denial were not
        // remembered.
        controller.pause().resume()
        settle()
        // The same request object means no new permission request was made.
        assertSame(request, shadowOf(main).lastRequestedPermission)
    }
}
