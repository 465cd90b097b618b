/*
 * Robolectric tests of the onboarding activity, run against a local PremiumServer and
 * BillingStandIn. They check three things: the premium ids fetched from the server are stored in
 * prefs, and billing prices are pushed into the onboarding WebView as javascript: URLs that
 * RecordingWebView records; the fetch runs at most once per "PremiumIdSeed" date; and a failed
 * fetch stores nothing, so the next start fetches again.
 */
package homework.ai.helper.assistant.onboard

import com.android.billingclient.api.BillingClient.ProductType
import com.android.billingclient.api.BillingStandIn
import homework.ai.helper.assistant.ui.onboarding_activity.OnBoardingMainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow

/**
 * Swaps in the recording shadow so every loadUrl, javascript: calls included, lands in loaded.
 */
@Config(shadows = [RecordingWebView::class])
class OnboardingPagesTest : StandInTest() {
    @get:Rule
    val server = PremiumServer()

    private fun start() = Robolectric.buildActivity(OnBoardingMainActivity::class.java).setup().get()

    @Test
    fun onboardingStoresTheServersPremiumIdsAndPushesBillingPricesIntoThePage() {
        // Each price is given as display text plus micros (9.99 × 1,000,000 = 9_990_000); the last
        // argument is the subscription period, null for a one-time product.
        BillingStandIn.setProduct("rstream_premium__iap_ios4", ProductType.INAPP, "\$9.99", 9_990_000, null)
        BillingStandIn.setProduct("monthly_premium_ios4", ProductType.SUBS, "\$2.99", 2_990_000, "P1M")
        val page = Shadow.extract<RecordingWebView>(start().webView)
        // The fetch runs off the main thread, so waitFor polls while idling the main looper.
        waitFor { prefs().contains("premiumidJson") }
        // Advances the main-looper clock three seconds so delayed price pushes into the page have
        // run.
        idle(3)
        assertEquals("6month_premium_introductory", prefs().getString("six_month_premiumId_intro", null))
        assertTrue(page.loaded[0].startsWith("file:///android_asset/onboarding/weight.html?"))
        // The lifetime price arrives as one 'text||micros' string, while the monthly call on the
        // next line passes micros as a separate numeric argument.
        assertTrue("javascript:setIAPValues('lifetime','\$9.99||9990000')" in page.loaded)
        assertTrue("javascript:setIAPValues('monthly','\$2.99',2990000)" in page.loaded)
    }

    @Test
    fun premiumIdsAreFetchedOnceADay() {
        start()
        waitFor { prefs().contains("premiumidJson") }
        start()
        // Gives a second, unwanted fetch time to reach the server before the count is checked.
        Thread.sleep(1000)
        assertEquals(1, server.requests)
        // A seed date in the past makes the next start fetch again.
        prefs().edit().putString("PremiumIdSeed", "01-Jan-2000").apply()
        start()
        waitFor { server.requests == 2 }
    }

    @Test
    fun aFailedFetchKeepsTheDefaultIdsAndTheNextStartFetchesAgain() {
        // Points the app at the server's /down path, which this test treats as a failing fetch;
        // the server still counts the request.
        System.setProperty("premiumIds.server", server.url + "/down")
        start()
        waitFor { server.requests == 1 }
        // The sleep and idle let the failed response be handled before the test checks that
        // nothing was stored.
        Thread.sleep(300)
        idle()
        assertFalse(prefs().contains("premiumidJson") || prefs().contains("monthly_premiumId"))
        System.setProperty("premiumIds.server", server.url)
        start()
        waitFor { prefs().getString("monthly_premiumId", null) == "monthly_premium_ios4" }
    }
}
