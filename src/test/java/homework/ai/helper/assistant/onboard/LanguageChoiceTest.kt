/*
 * Robolectric tests of the language picker. Picking a list entry and pressing the action button
 * stores the language code in both preference files and moves on to onboarding. Offline, a
 * non-cancelable retry dialog blocks the picker until a retry succeeds online and the list is
 * filled.
 */
package homework.ai.helper.assistant.onboard

import android.view.View
import app.language.LanguageViewHolder
import homework.ai.helper.assistant.R
import homework.ai.helper.assistant.ui.languageset.SetLanguageActivity
import homework.ai.helper.assistant.ui.onboarding_activity.OnBoardingMainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class LanguageChoiceTest : StandInTest() {
    @Test
    fun pickingALanguageAndSubmittingStoresItAndOpensOnboarding() {
        val activity = Robolectric.buildActivity(SetLanguageActivity::class.java).setup().get()
        val list = activity.binding!!.recyclerView
        (list.findViewHolderForAdapterPosition(2) as LanguageViewHolder).binding.languageOption.performClick()
        // Runs the click's posted work before the submit button is pressed.
        idle()
        activity.binding!!.actionButton.performClick()
        // The entry at adapter position 2 stores "es", written both to the app prefs and to the
        // counter prefs under a different key.
        assertEquals("es", prefs().getString("languageset", null))
        assertEquals("es", counterPrefs().getString("SELECTED_LANGUAGE", null))
        assertEquals(OnBoardingMainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun offlineRetryDialogStaysUntilTheNetworkIsBack() {
        setOnline(false)
        val activity = Robolectric.buildActivity(SetLanguageActivity::class.java).setup().get()
        val dialog = ShadowDialog.getLatestDialog()
        // Not cancelable, so neither back nor an outside touch can dismiss it; only a successful
        // retry closes it.
        assertFalse(shadowOf(dialog).isCancelable)
        dialog.findViewById<View>(R.id.retryButton).performClick()
        assertTrue(dialog.isShowing)
        setOnline(true)
        dialog.findViewById<View>(R.id.retryButton).performClick()
        assertFalse(dialog.isShowing)
        // After the online retry the adapter holds 15 languages.
        assertEquals(15, activity.adapter!!.itemCount)
    }
}
