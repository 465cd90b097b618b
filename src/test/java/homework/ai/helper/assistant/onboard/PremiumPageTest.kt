/*
 * Robolectric tests of the premium paywall activity. Online it loads the paywall URL with the
 * app's package name, and a tap on the /refresh link is handled in native code, which answers with
 * a setIAPData javascript: call built from the prices stored in prefs. Offline it shows a
 * non-cancelable dialog and loads nothing until a retry succeeds online.
 */
package homework.ai.helper.assistant.onboard

import android.view.View
import homework.ai.helper.assistant.R
import homework.ai.helper.assistant.ui.premium.PremiumNewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class PremiumPageTest : StandInTest() {
    @Test
    fun premiumPageLoadsAndARefreshHandsItTheStoredPrices() {
        // Stored prices use "b;b" as separator between display text and micros, so
        // "$2.99b;b2990000" becomes value "$2.99" and realValue 2990000 in the expected JSON.
        prefs().edit().putString("monthly", "\$2.99b;b2990000").putString("6month", "\$11.99b;b11990000").apply()
        val webView = Robolectric.buildActivity(PremiumNewActivity::class.java).setup().get().binding!!.webView
        assertTrue(shadowOf(webView).lastLoadedUrl.startsWith("https://paywall.example?appname=homework.ai.helper.assistant"))
        // true shows the app intercepted the link instead of letting the page navigate.
        assertTrue(tap(webView, "https://paywall.example/refresh"))
        // The reply to the refresh comes later on the main looper, so two seconds are advanced
        // before it is read.
        idle(2)
        assertEquals(
            "javascript:setIAPData({\"6month\":{\"realValue\":11990000,\"value\":\"\$11.99\"},\"monthly\":{\"realValue\":2990000,\"value\":\"\$2.99\"}})",
            shadowOf(webView).lastLoadedUrl,
        )
    }

    @Test
    fun offlineShowsADialogThatCannotBeDismissedAndRetryOnlineLoadsThePage() {
        setOnline(false)
        val webView = Robolectric.buildActivity(PremiumNewActivity::class.java).setup().get().binding!!.webView
        val dialog = ShadowDialog.getLatestDialog()
        assertFalse(shadowOf(dialog).isCancelable)
        // No URL was loaded at all while offline.
        assertNull(shadowOf(webView).lastLoadedUrl)
        setOnline(true)
        dialog.findViewById<View>(R.id.retryButton).performClick()
        assertFalse(dialog.isShowing)
        assertTrue(shadowOf(webView).lastLoadedUrl.startsWith("https://paywall.example?"))
    }
}
