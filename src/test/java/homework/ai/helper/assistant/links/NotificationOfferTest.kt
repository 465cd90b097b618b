/*
 * Robolectric tests of where app launches lead when they come from notifications. A launch intent
 * with a "message" extra opens the marketplace destination. The one-time offer screen
 * PremiumOneTime is started on launch only while an introductory offer is flagged, the device is
 * online and premium is not owned, and the test stops seeing it on the fourth launch. The offer
 * helper launches through AppLaunch.start and then drains the started-activity queue, so each call
 * sees only its own launch's starts. The last test closes the offer and follows the daily alarm
 * through sendNotification to the posted notification's intent back into MainActivity.
 */
package homework.ai.helper.assistant.links

import android.Manifest
import android.app.AlarmManager
import android.app.Application
import android.app.NotificationManager
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.aravind.onetimepurchase.PremiumOneTime
import com.aravind.onetimepurchase.notification.sendNotification
import homework.ai.helper.assistant.AppLaunch
import homework.ai.helper.assistant.R
import homework.ai.helper.assistant.onboard.StandInTest
import homework.ai.helper.assistant.onboard.prefs
import homework.ai.helper.assistant.onboard.setOnline
import homework.ai.helper.assistant.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** The activities started since the last call, in order. */
fun startedActivities(): List<Intent> =
    generateSequence { shadowOf(ApplicationProvider.getApplicationContext<Application>()).nextStartedActivity }.toList()

class NotificationOfferTest : StandInTest() {
    // Launches the app, optionally with the given intent, and returns the first started intent
    // aimed at PremiumOneTime, or null if there is none; every other started intent is drained and
    // dropped with it.
    private fun offer(intent: Intent? = null): Intent? {
        AppLaunch.start(intent)
        return startedActivities().firstOrNull { it.component?.className == PremiumOneTime::class.java.name }
    }

    @Test
    fun aNotificationWithAMessageOpensTheMarketPlace() {
        // AppLaunch.start returns the activity controller, so get() yields the launched
        // MainActivity whose current navigation destination is then checked.
        val main = AppLaunch.start(Intent().putExtra("message", "New study packs")).get()
        assertEquals(R.id.marketPlace, AppLaunch.destination(main)?.id)
    }

    @Test
    fun theOneTimeOfferOpensOnTheFirstThreeLaunchesOnlineWithAnIntroductoryOffer() {
        // The introductory flag is the precondition for any offer; the next test shows that
        // without it no offer appears.
        prefs().edit().putBoolean("introductoryshow", true).apply()
        // The extra key must keep this exact spelling, because the offer intent is expected to
        // carry the same key on to PremiumOneTime along with the package id.
        val first = offer(Intent().putExtra("fromOneTimeNotifiacation", true))!!
        assertEquals("homework.ai.helper.assistant", first.getStringExtra("packageId"))
        assertTrue(first.getBooleanExtra("fromOneTimeNotifiacation", false))
        assertNotNull(offer())
        assertNotNull(offer())
        // The fourth launch gets no offer: three launches get it, then it stops.
        assertNull(offer())
    }

    @Test
    fun noOneTimeOfferWithoutAnIntroductoryOfferOfflineOrForPremium() {
        assertNull(offer())
        prefs().edit().putBoolean("introductoryshow", true).apply()
        setOnline(false)
        // Offline with the introductory flag set still gives no offer.
        assertNull(offer())
        setOnline(true)
        prefs().edit().putBoolean("premiumapp", true).apply()
        // Back online, the "premiumapp" flag alone is enough to suppress the offer.
        assertNull(offer())
    }

    @Test
    fun closingTheOfferWithNotificationsAllowedSetsTheDailyReminderWhoseNotificationLeadsBackToMain() {
        prefs().edit().putBoolean("introductoryshow", true).apply()
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Granting POST_NOTIFICATIONS is what makes this the "notifications allowed" case in which
        // closing the offer schedules the reminder.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val screen = Robolectric.buildActivity(PremiumOneTime::class.java, offer()!!).setup().get()
        screen.onBackPressed()
        assertTrue(screen.isFinishing)
        // nextScheduledAlarm pops the earliest alarm, and the !! fails the test if closing
        // scheduled none.
        val alarm = shadowOf(app.getSystemService(AlarmManager::class.java)).nextScheduledAlarm!!
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.interval)
        assertEquals(sendNotification::class.java.name, shadowOf(alarm.operation).savedIntent.component?.className)
        // Firing the alarm's PendingIntent and idling the main looper lets sendNotification run
        // and post its notification before it is looked up.
        alarm.operation!!.send()
        ShadowLooper.idleMainLooper()
        // single() fails if the alarm posted no notification or more than one.
        val posted = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        val open = shadowOf(posted.contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, open.component?.className)
        assertTrue(open.getBooleanExtra("fromOneTimeNotifiacation", false))
    }
}
