/*
 * Tests how link intents are routed. CMainActivity opens openurl, share and listen links in its
 * WebViewFragment. MainActivity takes app links and starts onboarding, a webview activity, or an
 * outside ACTION_VIEW for addresses off the app's page hosts. Each test builds an activity with a
 * VIEW intent, idles, and reads the WebView's last loaded URL or the next started activity.
 * setOnline switches connectivity for the retry-dialog test.
 */
package homework.ai.helper.assistant.links

import android.app.Activity
import android.app.Application
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.speech.RecognizerIntent
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import app.webview.WebViewFragment
import homework.ai.helper.assistant.AppLaunch
import homework.ai.helper.assistant.R
import homework.ai.helper.assistant.onboard.StandInTest
import homework.ai.helper.assistant.onboard.idle
import homework.ai.helper.assistant.onboard.setOnline
import homework.ai.helper.assistant.onboard.tap
import homework.ai.helper.assistant.ui.community.CMainActivity
import homework.ai.helper.assistant.ui.main.MainActivity
import homework.ai.helper.assistant.ui.onboarding_activity.OnBoardingMainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

class CommunityLinksTest : StandInTest() {
    /**
     * The application context, used for preferences, the package manager and explicit intents.
     */
    private val app get() = ApplicationProvider.getApplicationContext<Application>()

    /**
     * Builds CMainActivity for a VIEW intent on the link; idling lets posted page loading run.
     */
    private fun open(link: String): CMainActivity {
        val activity = Robolectric.buildActivity(CMainActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup().get()
        idle()
        return activity
    }

    /**
     * The page fragment lives in the R.id.mainactivity container.
     */
    private fun page(activity: CMainActivity) = activity.supportFragmentManager.findFragmentById(R.id.mainactivity) as WebViewFragment

    private fun loaded(activity: CMainActivity): String? = shadowOf(page(activity).webView).lastLoadedUrl

    @Test
    fun anOpenUrlLinkOpensItsPage() {
        // The loaded URL is the openurl target followed by "?", so the app appends a query of its
        // own.
        assertTrue(loaded(open("https://links.example/openurl/https://page.site.example/guide"))!!.startsWith("https://page.site.example/guide?"))
    }

    @Test
    fun aVideoPlanPageCarriesTheCurrentAppNameOnce() {
        // The loaded page carries appname exactly once, with the stored currentAppName, even
        // though the link already has a query of its own.
        app.getSharedPreferences("prefs.xml", 0).edit().putString("currentAppName", "helper").commit()
        val loaded = Uri.parse(loaded(open("https://links.example/openurl/https://page.site.example/plan?fromVideoPlan=1")))
        assertEquals(listOf("helper"), loaded.getQueryParameters("appname"))
    }

    @Test
    fun aPremiumLinkOpensTheOnboardingPremiumPage() {
        // The premium link starts onboarding. Building onboarding from that intent loads its page
        // with pageType=premium and the slide6 fragment.
        val next = shadowOf(open("example://app/premium")).nextStartedActivity
        assertEquals(OnBoardingMainActivity::class.java.name, next.component?.className)
        val onboarding = Robolectric.buildActivity(OnBoardingMainActivity::class.java, next).setup().get()
        assertTrue(shadowOf(onboarding.webView).lastLoadedUrl.contains("&pageType=premium#slide6"))
    }

    @Test
    fun anAppLinkToMainActivityOpensTheOnboardingPremiumPage() {
        // The app link is given to MainActivity in place of the splash's intent; onboarding must
        // receive fromCardView with the value "fromCardView".
        AppLaunch.start(Intent(Intent.ACTION_VIEW, Uri.parse("exampleapp://app/premium")))
        val next = startedActivities().first { it.component?.className == OnBoardingMainActivity::class.java.name }
        assertEquals("fromCardView", next.getStringExtra("fromCardView"))
    }

    /** The page that the activity an app link to MainActivity starts shows, and that activity's class. */
    @Suppress("UNCHECKED_CAST")
    private fun pageShownAfter(link: String): Pair<String, String> {
        // Finds the started intent marked fragment=webview, builds that activity from it, and
        // reads the WebViewFragment placed in android.R.id.content.
        AppLaunch.start(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
        val next = startedActivities().first { it.getStringExtra("fragment") == "webview" }
        // The class is loaded by name because the target activity depends on the link: onboarding
        // for openurl, MainActivity for referralurl.
        val activity = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<FragmentActivity>, next).setup().get()
        idle()
        val page = activity.supportFragmentManager.findFragmentById(android.R.id.content) as WebViewFragment
        return shadowOf(page.webView).lastLoadedUrl to next.component!!.className
    }

    @Test
    fun anOpenUrlAppLinkToMainActivityShowsTheLinkedPage() {
        val (page, activity) = pageShownAfter("exampleapp://app/openurl/https://help.site.example/x")
        // An openurl app link shows its page in onboarding.
        assertEquals(OnBoardingMainActivity::class.java.name, activity)
        assertTrue(page.startsWith("https://help.site.example/x?"))
    }

    @Test
    fun foreignAddressesOpenInTheBrowserAndNotInTheAppsPage() {
        // Two cases: an openurl whose target host is not one of the app's page hosts, and a link
        // whose own host is foreign although its path contains the openurl prefix. The first is
        // viewed as its target, the second as the whole link.
        val links = mapOf(
            "https://links.example/openurl/https://page.example/guide" to "https://page.example/guide",
            "https://page.example/links.example/openurl/https://page.site.example/guide" to "https://page.example/links.example/openurl/https://page.site.example/guide",
        )
        for ((link, viewed) in links) {
            val activity = open(link)
            // No page fragment is added; the address leaves as an ACTION_VIEW intent whose data is
            // exactly the mapped value.
            assertNull(activity.supportFragmentManager.findFragmentById(R.id.mainactivity))
            val next = shadowOf(activity).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW to viewed, next.action to next.dataString)
        }
        // The same holds for an app link through MainActivity: onboarding is not started and the
        // target is viewed directly.
        AppLaunch.start(Intent(Intent.ACTION_VIEW, Uri.parse("exampleapp://app/openurl/https://help.example/x")))
        val started = startedActivities()
        assertFalse(started.any { it.component?.className == OnBoardingMainActivity::class.java.name })
        assertTrue(started.any { it.action == Intent.ACTION_VIEW && it.dataString == "https://help.example/x" })
    }

    @Test
    fun aReferralLinkShowsTheReferralPageOnTheMainScreen() {
        // A referral link shows its page in MainActivity, not in onboarding.
        val (page, activity) = pageShownAfter("exampleapp://app/referralurl/https://invite.site.example/r")
        assertEquals(MainActivity::class.java.name, activity)
        assertTrue(page.startsWith("https://invite.site.example/r?"))
    }

    @Test
    fun anOnboardingOpenUrl2LinkLoadsItsTarget() {
        // An openurl2 target is loaded exactly as given, with no query appended.
        val intent = Intent(app, OnBoardingMainActivity::class.java).putExtra("fromCardView", "http://links.example/openurl2/https://plan.site.example/p")
        val onboarding = Robolectric.buildActivity(OnBoardingMainActivity::class.java, intent).setup().get()
        assertEquals("https://plan.site.example/p", shadowOf(onboarding.webView).lastLoadedUrl)
    }

    @Test
    fun aShareLinkToAllAppsOpensTheChooserWithTheText() {
        // Registered as a handler for plain-text ACTION_SEND so the chooser has an app to list.
        val chat = ResolveInfo().apply {
            nonLocalizedLabel = "Chat"
            activityInfo = ActivityInfo().apply { packageName = "org.chat"; name = "org.chat.Share"; applicationInfo = ApplicationInfo() }
        }
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_SEND).setType("text/plain"), chat)
        // share/all/<text> opens a chooser whose wrapped intent carries the last path segment,
        // "Hello", as EXTRA_TEXT.
        val chooser = shadowOf(open("https://links.example/share/all/Hello")).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals("Hello", chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun theVideoPlayerExtraHidesTheBars() {
        // With cVideoPlayer set to true, both appBar and toolbar are GONE.
        val activity = Robolectric.buildActivity(CMainActivity::class.java, Intent(app, CMainActivity::class.java).putExtra("cVideoPlayer", true)).setup().get()
        assertEquals(View.GONE to View.GONE, activity.appBar.visibility to activity.toolbar.visibility)
    }

    @Test
    fun theListenLinkHandsTheSpokenTextToThePage() {
        val activity = open("https://links.example/openurl/https://page.site.example/guide")
        // The listen link starts speech recognition. The spoken result goes back to the page as an
        // askQuestion call, with its quotes escaped for a double-quoted JavaScript string.
        assertTrue(tap(page(activity).webView, "https://links.example/listen"))
        val speech = shadowOf(activity).nextStartedActivityForResult
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, speech.intent.action)
        val spoken = Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, arrayListOf("What is a \"cell\"?"))
        shadowOf(activity).receiveResult(speech.intent, Activity.RESULT_OK, spoken)
        assertEquals("askQuestion(\"What is a \\\"cell\\\"?\")", shadowOf(page(activity).webView).lastEvaluatedJavascript)
    }

    @Test
    fun aPageLinkWithAnUnknownPathOpensThatAddressAsTheNextPage() {
        val activity = open("https://links.example/openurl/https://page.site.example/guide")
        // An unrecognised path on the links host is loaded as a new page with a query appended,
        // and adds one back-stack entry.
        assertTrue(tap(page(activity).webView, "https://links.example/weekly-challenge"))
        idle()
        assertTrue(loaded(activity)!!.startsWith("https://links.example/weekly-challenge?"))
        assertEquals(1, activity.supportFragmentManager.backStackEntryCount)
    }

    @Test
    fun offlineALinkShowsTheNetworkDialogAndRetryOnlineLoadsThePage() {
        // Offline, nothing is loaded and the no-network alert shows. Retry while still offline
        // loads nothing and raises a new alert, which is why the alert is fetched again. Retry
        // after going online loads the page.
        setOnline(false)
        val activity = open("https://links.example/openurl/https://page.site.example/guide")
        assertNull(loaded(activity))
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals(activity.getString(R.string.web_no_network), shadowOf(dialog).message)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertNull(loaded(activity))
        setOnline(true)
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertTrue(loaded(activity)!!.startsWith("https://page.site.example/guide?"))
    }
}
