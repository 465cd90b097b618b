/*
 * Drives the homework upload flows through the real screens under Robolectric and checks what the
 * app posts. picked registers a content URI on the shadow content resolver, serving JPEG bytes and
 * a display name. The tests hand that URI back as the result of the picker intent the app started.
 * A cancelled pick must leave the upload screen with no image stored.
 */
package homework.ai.helper.assistant.screens

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.view.View
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import homework.ai.helper.assistant.R
import homework.ai.helper.assistant.onboard.tap
import homework.ai.helper.assistant.ui.home.HomeFragment
import homework.ai.helper.assistant.ui.uploadhomework.UploadHomeworkFragment
import java.io.ByteArrayInputStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.fakes.BaseCursor

/** A picture the picker hands back, with the display name its provider tells. */
fun picked(color: Int): Uri {
    val uri = Uri.parse("content://picker/picked/$color")
    val resolver = shadowOf(ApplicationProvider.getApplicationContext<Application>().contentResolver)
    // Robolectric calls the supplier on each open, so every read gets a fresh stream over the same
    // bytes.
    resolver.registerInputStreamSupplier(uri) { ByteArrayInputStream(jpeg(color)) }
    // BaseCursor leaves its methods unimplemented, so each one the name lookup calls, close
    // included, is overridden: one row, no nulls, every string picked.jpg.
    resolver.setCursor(uri, object : BaseCursor() {
        override fun moveToFirst() = true
        override fun isNull(columnIndex: Int) = false
        override fun getString(columnIndex: Int) = "picked.jpg"
        override fun close() {}
    })
    return uri
}

@GraphicsMode(GraphicsMode.Mode.NATIVE)
class UploadTest : ScreenTest() {
    /** The upload screen from the bottom navigation, then its gallery option. */
    private fun openPicker(): Intent {
        start()
        main.findViewById<View>(R.id.uploadHomeworkFragment).performClick()
        assertAt(R.id.uploadHomeworkFragment)
        click("Pick from gallery")
        // single fails the test unless exactly one started intent asks for images; the result is
        // then delivered against that intent.
        return started().single { it.type == "image/*" }
    }

    @Test
    fun aPickedImageWithASubjectReachesTheResult() {
        val picker = openPicker()
        // RESULT_OK with the picked URI as data plays the user choosing a green picture.
        shadowOf(main).receiveResult(picker, Activity.RESULT_OK, Intent().setData(picked(Color.GREEN)))
        settle()
        click("Physics")
        compose.onNode(hasSetTextAction()).performTextInput("What is shown?")
        compose.onNodeWithText("Submit").performScrollTo().performClick()
        assertAt(R.id.resultFragment)
        val request = postedRequest()
        assertEquals("scan", request.getString("questionType"))
        val payload = request.getJSONObject("payload")
        assertEquals("Physics", payload.getString("subject"))
        assertEquals("What is shown?", payload.getString("question"))
        assertCropOf(Color.GREEN, payload.getString("image"), 200 to 100)
    }

    @Test
    fun aPickerThatReturnsNothingLeavesTheOptions() {
        val picker = openPicker()
        // A cancelled result carries no data, as when the user backs out of the picker.
        shadowOf(main).receiveResult(picker, Activity.RESULT_CANCELED, null)
        assertAt(R.id.uploadHomeworkFragment)
        compose.onNodeWithText("Pick from gallery").assertExists()
        val state = (shown() as UploadHomeworkFragment).viewModel.state.value
        // The elvis makes this pass only when both the file path and the selected image are null.
        assertNull(state.originalFilePath ?: state.selectedImage)
    }

    @Test
    fun aPhotoPickedOnHomeIsCroppedOnTheCameraScreenAndAcceptedIntoTheResult() {
        start()
        tap((shown() as HomeFragment).binding!!.webView, "file:///upload-image")
        val picker = started().single { it.action == Intent.ACTION_GET_CONTENT }
        shadowOf(main).receiveResult(picker, Activity.RESULT_OK, Intent().setData(picked(Color.BLUE)))
        // A photo picked from home goes to the camera screen for cropping before anything is
        // posted.
        assertAt(R.id.cameraFragment)
        click("Crop Image")
        click("Accept")
        assertAt(R.id.resultFragment)
        assertCropOf(Color.BLUE, postedRequest().getJSONObject("payload").getString("image"))
    }
}
