package homework.ai.helper.assistant

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LaunchTest {
    @Test
    fun launcherEndsOnHomeWithItsPageAndCountsTheLaunch() {
        val main = AppLaunch.start().get()
        assertEquals(R.id.homeFragment, AppLaunch.destination(main)?.id)
        assertTrue(AppLaunch.loadedUrl(main)!!.startsWith("file:///android_asset/homework-helper/homework_home.html"))
        val prefs = ApplicationProvider.getApplicationContext<Context>()
            .getSharedPreferences("counter_preference", Context.MODE_PRIVATE)
        assertEquals(1, prefs.getInt("SPLASH_DIALOG_COUNT", 0))
        assertEquals(1, prefs.getInt("FREE_ASK_QUESTIONS", 0))
        assertEquals(1, prefs.getInt("APP_LAUNCH_COUNT", 0))
    }
}
