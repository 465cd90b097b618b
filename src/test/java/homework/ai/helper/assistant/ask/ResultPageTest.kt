/*
 * Checks the result screen. Its WebView first loads a URL that carries login state and language,
 * and once the page finishes the app posts a request into it. The request combines the view
 * model's question, image and subject with the stored language and age. The go-ask link is held
 * back by the free-use limit unless the purchased flag is set. openResult is also used by
 * BookmarksTest.
 */
package homework.ai.helper.assistant.ask

import android.net.Uri
import androidx.core.os.bundleOf
import homework.ai.helper.assistant.AppLaunch
import homework.ai.helper.assistant.R
import homework.ai.helper.assistant.onboard.RecordingWebView
import homework.ai.helper.assistant.onboard.StandInTest
import homework.ai.helper.assistant.onboard.counterPrefs
import homework.ai.helper.assistant.onboard.idle
import homework.ai.helper.assistant.onboard.prefs
import homework.ai.helper.assistant.onboard.tap
import homework.ai.helper.assistant.ui.main.MainActivity
import homework.ai.helper.assistant.ui.result.ResultFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow

/** Opens the result screen as the camera and upload screens do. */
fun MainActivity.openResult(questionType: String): ResultFragment {
    // questionType in the bundle is what the page later receives as questionType; idling lets
    // navigation finish so screen() finds the new fragment.
    navController.navigate(R.id.resultFragment, bundleOf("questionType" to questionType))
    idle()
    return screen()
}

@Config(shadows = [RecordingWebView::class])
class ResultPageTest : StandInTest() {
    @Test
    fun theResultPageIsHandedTheQuestionWithItsSubjectAndLanguage() {
        val main = AppLaunch.start().get()
        // Stored before the result screen opens, since the language goes into its URL (lang=fr)
        // and both values go into the request.
        counterPrefs().edit().putString("SELECTED_LANGUAGE", "fr").putString("USER_AGE", "12").commit()
        main.mainViewModel.solutionText = "What's 7 times 6?"
        // The posted image field reads aGVsbG8=, so the line break inside problemText is removed
        // on the way.
        main.mainViewModel.problemText = "aGVs\nbG8="
        main.mainViewModel.setSubjectText("Math")
        val web = main.openResult("capture").binding!!.webView
        assertEquals(false, RecordingWebView.contentsDebugging)
        // isLoggedin=false because no login was stored.
        assertTrue(Shadow.extract<RecordingWebView>(web).loaded[0].startsWith("file:///android_asset/homework-helper/homework_result.html?isLoggedin=false&lang=fr&server="))
        // Fired by hand; the request is posted only after the page reports it has finished.
        shadowOf(web).webViewClient.onPageFinished(web, web.url)
        idle()
        // Keys come in the order age, image, question, language, subject. The apostrophe appears
        // as \' because the JSON sits inside a single-quoted JavaScript string.
        val request = """{"questionType":"capture","payload":{"age":"12","image":"aGVsbG8=","question":"What\'s 7 times 6?","language":"fr","subject":"Math"}}"""
        assertEquals("window.postMessage('$request', '*')", shadowOf(web).lastEvaluatedJavascript)
    }

    @Test
    fun pastTheFreeCountTheLimitDialogShowsUnlessTheUserIsPremium() {
        val web = AppLaunch.start().get().openResult("capture").binding!!.webView
        assertTrue(tap(web, "file:///result-generated/" + Uri.encode("{\"type\":\"asked\"}")))
        // One "asked" result raises SPEAK_COUNT to 1, which is enough for go-ask to be held back
        // next.
        assertEquals(1, counterPrefs().getInt("SPEAK_COUNT", 0))
        tap(web, "file:///go-ask")
        assertNotNull(limitDialog())
        limitDialog()!!.dismiss()
        // The purchased flag in the prefs() store lets go-ask load the ask page, with lang=en
        // because this test stored no language.
        prefs().edit().putBoolean("purchased", true).commit()
        tap(web, "file:///go-ask")
        assertNull(limitDialog())
        assertTrue(shadowOf(web).lastLoadedUrl.startsWith("file:///android_asset/homework-helper/homework_ask.html?lang=en&server="))
    }
}
