/*
 * Drives the home page's WebView through its link URLs and checks what the app loads back into it.
 * The cases are typed and spoken questions, a cancelled recording, and the sheet shown on resume
 * while no TOKEN is stored. The last case covers the per-kind answer counters, the free-use limit
 * and the daily reset. RecordingWebView's loaded list holds each URL or javascript: call the app
 * sends. The controller is kept so tests can pause and resume MainActivity.
 */
package homework.ai.helper.assistant.ask

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.speech.RecognizerIntent
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog
import homework.ai.helper.assistant.AppLaunch
import homework.ai.helper.assistant.R
import homework.ai.helper.assistant.onboard.RecordingWebView
import homework.ai.helper.assistant.onboard.StandInTest
import homework.ai.helper.assistant.onboard.counterPrefs
import homework.ai.helper.assistant.onboard.prefs
import homework.ai.helper.assistant.onboard.tap
import homework.ai.helper.assistant.ui.home.HomeFragment
import homework.ai.helper.assistant.ui.main.MainActivity
import homework.ai.helper.assistant.ui.onboarding_activity.OnBoardingMainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowDialog

@Config(shadows = [RecordingWebView::class])
class HomePageTest : StandInTest() {
    /**
     * Set by start(), which every test calls first, because main, web and page all read through
     * it.
     */
    private lateinit var controller: ActivityController<MainActivity>
    private val main: MainActivity get() = controller.get()
    /**
     * Looked up again on every access rather than cached.
     */
    private val web get() = main.screen<HomeFragment>().binding!!.webView
    private val page get() = Shadow.extract<RecordingWebView>(web).loaded

    private fun start() {
        controller = AppLaunch.start()
    }

    /**
     * The order only matters for comparing against the literal lists in the counter test.
     */
    private fun counts() = listOf("QUESTION_COUNT", "SPEAK_COUNT", "UPLOAD_COUNT", "CAPTURE_COUNT").map { counterPrefs().getInt(it, 0) }

    /**
     * Grants the microphone permission so start-rec goes straight to the recognizer, then checks
     * that the recognizer intent was started for a result. It answers with resultCode, and with
     * text as the only EXTRA_RESULTS entry; a null text sends no data intent.
     */
    private fun speak(resultCode: Int, text: String?) {
        shadowOf(main.application).grantPermissions(Manifest.permission.RECORD_AUDIO)
        assertTrue(tap(web, "file:///start-rec"))
        val started = shadowOf(main).nextStartedActivityForResult
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, started.intent.action)
        val data = text?.let { Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, arrayListOf(it)) }
        shadowOf(main).receiveResult(started.intent, resultCode, data)
    }

    @Test
    fun aTypedQuestionGoesToTheResultAndASpokenOneIsFedToThePage() {
        start()
        assertTrue(tap(web, "file:///typed-result/" + Uri.encode("What is 7 times 6?")))
        assertEquals("javascript:navToResultPage()", page.last())
        speak(Activity.RESULT_OK, "Why is the sky `blue`?")
        // The backticks are escaped because the page is handed the text inside a JavaScript
        // template literal.
        assertEquals("javascript:feedValue(`Why is the sky \\`blue\\`?`)", page.last())
    }

    @Test
    fun anEmptyQuestionStillGoesOnAndACancelledSpeechCancelsRecording() {
        start()
        // With no path segment after typed-result, the empty question still leads to the result
        // page.
        assertTrue(tap(web, "file:///typed-result"))
        assertEquals("javascript:navToResultPage()", page.last())
        speak(Activity.RESULT_CANCELED, null)
        assertEquals("javascript:cancelRecording()", page.last())
    }

    @Test
    fun withoutATokenEachResumeShowsTheSheetItsButtonCloses() {
        start()
        // With no TOKEN stored, starting shows this bottom sheet.
        val sheet = ShadowDialog.getLatestDialog() as BottomSheetDialog
        assertTrue(sheet.isShowing)
        sheet.findViewById<View>(R.id.button)!!.performClick()
        assertFalse(sheet.isShowing)
        // The sheet's button only hides it, so the next resume shows it again; once a TOKEN is
        // stored, resuming no longer does.
        controller.pause().resume()
        assertTrue(sheet.isShowing)
        sheet.dismiss()
        counterPrefs().edit().putString("TOKEN", "t1").commit()
        controller.pause().resume()
        assertFalse(sheet.isShowing)
    }

    @Test
    fun eachAnswerCountsAgainstItsKindPastTheFreeCountOnlyPremiumGoesOnAndANewDayResetsTheCounts() {
        start()
        for (type in listOf("typed", "asked", "scan", "capture")) {
            // One result of each kind raises all four counters to 1. That already reaches the free
            // count, as the next typed question is held back.
            assertTrue(tap(web, "file:///result-generated/" + Uri.encode("{\"type\":\"$type\"}")))
        }
        assertEquals(listOf(1, 1, 1, 1), counts())
        val before = page.size
        tap(web, "file:///typed-result/" + Uri.encode("Again?"))
        // Nothing new was loaded into the page; the limit dialog appears instead of navigation.
        assertEquals(before, page.size)
        // The dialog's negative button closes it and opens OnBoardingMainActivity.
        limitDialog()!!.findViewById<View>(R.id.negative).performClick()
        assertNull(limitDialog())
        assertEquals(OnBoardingMainActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        // With sixMonthSubscribed set, the same question goes through with no dialog.
        prefs().edit().putBoolean("sixMonthSubscribed", true).commit()
        tap(web, "file:///typed-result/" + Uri.encode("Again?"))
        assertNull(limitDialog())
        assertEquals("javascript:navToResultPage()", page.last())
        // A stored CURRENT_DATE that is not today makes the next resume treat it as a new day and
        // reset all four counters to 0.
        counterPrefs().edit().putString("CURRENT_DATE", "2000-01-01").commit()
        controller.pause().resume()
        assertEquals(listOf(0, 0, 0, 0), counts())
    }
}
