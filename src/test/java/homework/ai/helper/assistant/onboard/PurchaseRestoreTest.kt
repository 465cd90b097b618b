/*
 * Robolectric tests of purchase handling through BillingStandIn. Tapping the paywall's premium
 * link with {"iap":"monthly"} buys the monthly subscription. An owned purchase is acknowledged,
 * sets the premium flags and opens MainActivity; with nothing owned a stored subscription flag is
 * cleared and no screen opens. Separately, a consumable owned at onboarding is consumed and its
 * purchase date stored.
 */
package homework.ai.helper.assistant.onboard

import android.net.Uri
import com.android.billingclient.api.BillingClient.ProductType
import com.android.billingclient.api.BillingStandIn
import homework.ai.helper.assistant.ui.main.MainActivity
import homework.ai.helper.assistant.ui.onboarding_activity.OnBoardingMainActivity
import homework.ai.helper.assistant.ui.premium.PremiumNewActivity
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class PurchaseRestoreTest : StandInTest() {
    private val monthly = "monthly_premium_ios4"

    /**
     * Registers the monthly product, opens the paywall and taps its premium link; the link's
     * payload is URL-encoded JSON naming the plan.
     */
    private fun buyMonthlyOnPremiumPage(): PremiumNewActivity {
        BillingStandIn.setProduct(monthly, ProductType.SUBS, "\$2.99", 2_990_000, "P1M")
        val activity = Robolectric.buildActivity(PremiumNewActivity::class.java).setup().get()
        tap(activity.binding!!.webView, "https://paywall.example/premium/" + Uri.encode("{\"iap\":\"monthly\"}"))
        // Lets the billing callbacks posted by the purchase flow run before the caller checks
        // results.
        idle()
        return activity
    }

    @Test
    fun anOwnedPurchaseIsAcknowledgedAndMakesTheUserPremium() {
        // The test runs with appOpened set and expects the purchase to end in MainActivity.
        prefs().edit().putBoolean("appOpened", true).apply()
        // An owned purchase with token t1 exists before the buy; the test expects the flow to
        // acknowledge it.
        BillingStandIn.setPurchase(monthly, "t1", false, System.currentTimeMillis())
        val activity = buyMonthlyOnPremiumPage()
        assertTrue(BillingStandIn.purchase("t1").isAcknowledged)
        assertTrue(prefs().getBoolean("monthlySubscribed", false) && prefs().getBoolean("premiumapp", false))
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun aRestoreWithNothingOwnedClearsPremiumAndACancelledBuyLeavesItOff() {
        // A subscription flag left over from before, with no purchase owned, is what the flow must
        // clear.
        prefs().edit().putBoolean("monthlySubscribed", true).apply()
        val activity = buyMonthlyOnPremiumPage()
        assertTrue(prefs().getBoolean("NotBuyLastPageIntro", false))
        // The default is true, so this passes only if the key was written as false, not if it was
        // merely removed.
        assertFalse(prefs().getBoolean("monthlySubscribed", true))
        // A cancelled buy with nothing owned opens no screen.
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun aConsumableOwnedAtOnboardingIsDatedAndConsumed() {
        // Same dd-MMM-yyyy form as "PremiumIdSeed" values such as "01-Jan-2000"; seeding today's
        // date with a stored JSON means the daily id fetch is not due, so no server is needed.
        val today = SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault()).format(Date())
        prefs().edit().putString("premiumidJson", "{}").putString("PremiumIdSeed", today).apply()
        BillingStandIn.setPurchase("unlockappfull_7_iap_ios4", "c1", false, System.currentTimeMillis())
        Robolectric.buildActivity(OnBoardingMainActivity::class.java).setup()
        idle()
        // After consumption BillingStandIn no longer returns the purchase for token c1.
        assertNull(BillingStandIn.purchase("c1"))
        assertTrue(prefs().getString("fullAppConsumablePurchaseDate", "")!!.isNotEmpty())
    }
}
