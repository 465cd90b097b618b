package homework.ai.helper.assistant.links

import android.app.Application
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import app.webview.WebViewFragment
import homework.ai.helper.assistant.AppLaunch
import homework.ai.helper.assistant.R
import homework.ai.helper.assistant.onboard.StandInTest
import homework.ai.helper.assistant.onboard.idle
import homework.ai.helper.assistant.onboard.setOnline
import homework.ai.helper.assistant.onboard.tap
import homework.ai.helper.assistant.ui.community.CMainActivity
import homework.ai.helper.assistant.ui.onboarding_activity.OnBoardingMainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

class CommunityLinksTest : StandInTest() {
    private fun open(link: String): CMainActivity {
        val activity = Robolectric.buildActivity(CMainActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup().get()
        idle()
        return activity
    }

    private fun page(activity: CMainActivity) = activity.supportFragmentManager.findFragmentById(R.id.mainactivity) as WebViewFragment

    private fun loaded(activity: CMainActivity): String? = shadowOf(page(activity).webView).lastLoadedUrl

    @Test
    fun anOpenUrlLinkOpensItsPage() {
        assertTrue(loaded(open("https://links.example/openurl/https://page.example/guide"))!!.startsWith("https://page.example/guide?"))
    }

    @Test
    fun aVideoPlanPageCarriesTheCurrentAppNameOnce() {
        ApplicationProvider.getApplicationContext<Application>().getSharedPreferences("prefs.xml", 0).edit().putString("currentAppName", "helper").commit()
        val loaded = Uri.parse(loaded(open("https://links.example/openurl/https://page.example/plan?fromVideoPlan=1")))
        assertEquals(listOf("helper"), loaded.getQueryParameters("appname"))
    }

    @Test
    fun aPremiumLinkOpensTheOnboardingPremiumPage() {
        val next = shadowOf(open("example://app/premium")).nextStartedActivity
        assertEquals(OnBoardingMainActivity::class.java.name, next.component?.className)
        val onboarding = Robolectric.buildActivity(OnBoardingMainActivity::class.java, next).setup().get()
        assertTrue(shadowOf(onboarding.webView).lastLoadedUrl.contains("&pageType=premium#slide6"))
    }

    @Test
    fun anAppLinkToMainActivityOpensTheOnboardingPremiumPage() {
        AppLaunch.start(Intent(Intent.ACTION_VIEW, Uri.parse("exampleapp://app/premium")))
        val next = startedActivities().first { it.component?.className == OnBoardingMainActivity::class.java.name }
        assertEquals("fromCardView", next.getStringExtra("fromCardView"))
    }

    @Test
    fun anOpenUrlAppLinkToMainActivityShowsTheLinkedPage() {
        AppLaunch.start(Intent(Intent.ACTION_VIEW, Uri.parse("exampleapp://app/openurl/https://help.example/x")))
        val next = startedActivities().first { it.component?.className == OnBoardingMainActivity::class.java.name }
        val onboarding = Robolectric.buildActivity(OnBoardingMainActivity::class.java, next).setup().get()
        idle()
        val page = onboarding.supportFragmentManager.findFragmentById(android.R.id.content) as WebViewFragment
        assertTrue(shadowOf(page.webView).lastLoadedUrl.startsWith("https://help.example/x?"))
    }

    @Test
    fun aPageLinkWithAnUnknownPathOpensThatAddressAsTheNextPage() {
        val activity = open("https://links.example/openurl/https://page.example/guide")
        assertTrue(tap(page(activity).webView, "https://links.example/weekly-challenge"))
        idle()
        assertTrue(loaded(activity)!!.startsWith("https://links.example/weekly-challenge?"))
        assertEquals(1, activity.supportFragmentManager.backStackEntryCount)
    }

    @Test
    fun offlineALinkShowsTheNetworkDialogAndRetryOnlineLoadsThePage() {
        setOnline(false)
        val activity = open("https://links.example/openurl/https://page.example/guide")
        assertNull(loaded(activity))
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals(activity.getString(R.string.web_no_network), shadowOf(dialog).message)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertNull(loaded(activity))
        setOnline(true)
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertTrue(loaded(activity)!!.startsWith("https://page.example/guide?"))
    }
}
