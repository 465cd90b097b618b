package homework.ai.helper.assistant

import android.content.Intent
import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import homework.ai.helper.assistant.ui.main.MainActivity
import homework.ai.helper.assistant.ui.splash.SplashActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper

/** Starts the app the way the launcher does: SplashActivity, then the MainActivity it opens. */
object AppLaunch {
    /** [intent], when given, is what MainActivity is started with instead of the splash's own. */
    fun start(intent: Intent? = null): ActivityController<MainActivity> {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup()
        ShadowLooper.idleMainLooper()
        val next = shadowOf(splash.get()).nextStartedActivity
        val main = Robolectric.buildActivity(MainActivity::class.java, intent ?: next).setup()
        ShadowLooper.idleMainLooper()
        return main
    }

    fun destination(activity: MainActivity) = activity.navController.currentDestination

    /** The URL the visible WebView of the current destination last loaded. */
    fun loadedUrl(activity: FragmentActivity): String? {
        val host = activity.supportFragmentManager.fragments.firstOrNull { it is NavHostFragment }
        val view = host?.childFragmentManager?.primaryNavigationFragment?.view ?: return null
        return findWebView(view)?.let { shadowOf(it).lastLoadedUrl }
    }

    private fun findWebView(view: android.view.View): WebView? = when (view) {
        is WebView -> view
        is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findWebView(view.getChildAt(it)) }
        else -> null
    }
}
