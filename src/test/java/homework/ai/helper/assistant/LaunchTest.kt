/*
 * Checks a cold start under Robolectric. The launcher path through AppLaunch must end on the home
 * destination with its asset page loaded and leave three counters in the "counter_preference"
 * store at 1. The splash screen's Compose image must be laid out at 80 dp.
 */
package homework.ai.helper.assistant

import android.content.Context
import android.view.ViewGroup
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import homework.ai.helper.assistant.ui.splash.SplashActivity
import org.junit.runner.RunWith
import org.robolectric.Robolectric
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
        // Every counter is read with a default of 0, so a key that was never written fails the
        // check instead of passing by accident.
        assertEquals(1, prefs.getInt("SPLASH_DIALOG_COUNT", 0))
        assertEquals(1, prefs.getInt("FREE_ASK_QUESTIONS", 0))
        assertEquals(1, prefs.getInt("APP_LAUNCH_COUNT", 0))
    }

    @OptIn(ExperimentalComposeUiApi::class)
    @Test
    fun theSplashIconIsDrawnAtItsOwnSize() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Two levels below the content frame sits the Compose root; casting it to ViewRootForTest
        // exposes its semantics tree.
        val root = (splash.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup).getChildAt(0) as ViewRootForTest
        // Layout has to run before the semantics are read, or the nodes carry no measured size;
        // the true argument asks for the merged tree.
        root.measureAndLayoutForTest()
        val icon = root.semanticsOwner.getAllSemanticsNodes(true).first { it.config.getOrNull(SemanticsProperties.Role) == Role.Image }
        // 80 dp converted to pixels, for example 160 at a density of 2.0, so the icon must measure
        // 160 by 160; toInt drops any fraction.
        val side = (80 * splash.resources.displayMetrics.density).toInt()
        assertEquals(side to side, icon.size.width to icon.size.height)
    }
}
