package homework.ai.helper.assistant.screens

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import homework.ai.helper.assistant.R
import homework.ai.helper.assistant.ui.uploadhomework.UploadHomeworkFragment
import java.io.ByteArrayInputStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

@GraphicsMode(GraphicsMode.Mode.NATIVE)
class UploadTest : ScreenTest() {
    /** No screen of the app navigates here: the graph's action from home does. */
    private fun openPicker(): Intent {
        start()
        main.navController.navigate(R.id.action_homeFragment_to_uploadHomeworkFragment)
        assertAt(R.id.uploadHomeworkFragment)
        click("Pick from gallery")
        return started().single { it.type == "image/*" }
    }

    @Test
    fun aPickedImageWithASubjectReachesTheResult() {
        val picked = Uri.parse("content://media/picked/1")
        val image = jpeg(Color.GREEN)
        shadowOf(ApplicationProvider.getApplicationContext<Application>().contentResolver)
            .registerInputStreamSupplier(picked) { ByteArrayInputStream(image) }
        val picker = openPicker()
        shadowOf(main).receiveResult(picker, Activity.RESULT_OK, Intent().setData(picked))
        settle()
        click("Crop Image")
        click("Physics")
        compose.onNode(hasSetTextAction()).performTextInput("What is shown?")
        compose.onNodeWithText("Submit").performScrollTo().performClick()
        assertAt(R.id.resultFragment)
        val request = postedRequest()
        assertEquals("scan", request.getString("questionType"))
        val payload = request.getJSONObject("payload")
        assertEquals("Physics", payload.getString("subject"))
        assertEquals("What is shown?", payload.getString("question"))
        assertCropOf(Color.GREEN, payload.getString("image"))
    }

    @Test
    fun aPickerThatReturnsNothingLeavesTheOptions() {
        val picker = openPicker()
        shadowOf(main).receiveResult(picker, Activity.RESULT_CANCELED, null)
        assertAt(R.id.uploadHomeworkFragment)
        compose.onNodeWithText("Pick from gallery").assertExists()
        val state = (shown() as UploadHomeworkFragment).viewModel.state.value
        assertNull(state.originalFilePath)
        assertFalse(state.pickingImage || state.showErrorDialog)
    }
}
