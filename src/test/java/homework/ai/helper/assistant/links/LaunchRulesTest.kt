/*
 * Tests the launch rules that depend on the splash server and on stored purchase state. They cover
 * a seven-day consumable premium pass, the welcome offer dialog and its buttons, and which later
 * launches show an offer or open PremiumNewActivity. The PremiumServer rule's URL reaches the app
 * through the splash.server system property, set before each test and cleared after it.
 */
package homework.ai.helper.assistant.links

import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import app.solver.SplashActionClickListener
import homework.ai.helper.assistant.AppLaunch
import homework.ai.helper.assistant.onboard.PremiumServer
import homework.ai.helper.assistant.onboard.StandInTest
import homework.ai.helper.assistant.onboard.counterPrefs
import homework.ai.helper.assistant.onboard.idle
import homework.ai.helper.assistant.onboard.prefs
import homework.ai.helper.assistant.onboard.waitFor
import homework.ai.helper.assistant.ui.main.MainActivity
import homework.ai.helper.assistant.ui.premium.PremiumNewActivity
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.jvm.internal.Ref
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test

class LaunchRulesTest : StandInTest() {
    @get:Rule
    val server = PremiumServer()

    @Before
    fun pointAtSplashServer() {
        // Set in @Before so it is in place before AppLaunch starts the splash, and cleared in
        // @After so later test classes do not inherit it.
        System.setProperty("splash.server", server.url)
    }

    @After
    fun clearSplashServer() {
        System.clearProperty("splash.server")
    }

    /**
     * Waits for the loading dialog and returns its layout: child 0 is the message TextView, child
     * 1 the action Button.
     */
    private fun offerDialog(main: MainActivity): LinearLayout {
        waitFor { main.loadingDialog.isShowing }
        return main.loadingDialog.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as LinearLayout
    }

    /**
     * Formats the time that many hours before now as yyyy-MM-dd HH:mm:ss in the default locale;
     * hoursAgo(156), for example, is six and a half days ago.
     */
    private fun hoursAgo(hours: Long) =
        SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(Date(System.currentTimeMillis() - hours * 3_600_000))

    @Test
    fun theConsumablePassGivesPremiumForSevenDays() {
        // 7 * 24 - 12 = 156 hours is inside the seven-day window, so the launch must set both
        // premium flags.
        prefs().edit().putString("fullAppConsumablePurchaseDate", hoursAgo(7 * 24 - 12)).apply()
        AppLaunch.start()
        assertTrue(prefs().getBoolean("premiumapp", false) && prefs().getBoolean("ConsumablePremiumFullApp", false))
        // 180 hours is past the window, so both flags must be false; they are read with a default
        // of true, so a missing key also fails.
        prefs().edit().putString("fullAppConsumablePurchaseDate", hoursAgo(7 * 24 + 12)).apply()
        AppLaunch.start()
        assertFalse(prefs().getBoolean("premiumapp", true) || prefs().getBoolean("ConsumablePremiumFullApp", true))
    }

    @Test
    fun theFirstLaunchShowsTheServersWelcomeOfferAndItsButtonClosesIt() {
        val main = AppLaunch.start().get()
        val offer = offerDialog(main)
        assertEquals("Welcome! Ask your first home question (en).", (offer.getChildAt(0) as TextView).text)
        (offer.getChildAt(1) as Button).performClick()
        assertFalse(main.loadingDialog.isShowing)
        // MESSAGE_SPLASH keeps the shown message after a "| " separator.
        assertTrue(counterPrefs().getString("MESSAGE_SPLASH", "")!!.endsWith("| Welcome! Ask your first home question (en)."))
    }

    @Test
    fun aUrlOfferToTheAppsLinkHostOpensItOnce() {
        val main = AppLaunch.start().get()
        offerDialog(main)
        // Drains the started-activity list so the count below sees only what the click starts.
        startedActivities()
        val link = "https://app-links.example/offer"
        // The listener is built directly with the title, the "url" type and a link on the app's
        // link host. The link must be started exactly once, and the dialog closes.
        SplashActionClickListener(main, Ref.ObjectRef<String?>().apply { element = "Try it" }, Ref.ObjectRef<String?>().apply { element = "url" },
            Ref.ObjectRef<String?>().apply { element = link }, Ref.ObjectRef()).onClick(Button(main))
        assertEquals(1, startedActivities().count { it.dataString == link })
        assertFalse(main.loadingDialog.isShowing)
    }

    @Test
    fun laterLaunchesSkipTheSecondThenOfferAgainThenOpenThePremiumPage() {
        AppLaunch.start()
        startedActivities()
        val second = AppLaunch.start().get()
        // The one-second wait gives the server's answer time to arrive, so a missing dialog means
        // the second launch skipped the offer rather than still waiting.
        Thread.sleep(1000)
        idle()
        assertFalse(second.loadingDialog.isShowing || startedActivities().any { it.component?.className == PremiumNewActivity::class.java.name })
        val third = AppLaunch.start().get()
        // The third launch offers again with the server's "Welcome back!" text, and the fourth
        // opens PremiumNewActivity.
        assertEquals("Welcome back! Ask your first home question (en).", (offerDialog(third).getChildAt(0) as TextView).text)
        startedActivities()
        AppLaunch.start()
        assertTrue(startedActivities().any { it.component?.className == PremiumNewActivity::class.java.name })
    }
}
