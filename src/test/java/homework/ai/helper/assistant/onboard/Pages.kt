/*
 * Shared Robolectric helpers for the onboarding and link tests. StandInTest resets global test
 * state after each test; prefs and counterPrefs open the app's two preference files; idle and
 * waitFor drive the main looper, the second while polling for work done on other threads;
 * setOnline switches the shadow network. tap feeds a URL to a WebView's client as a user tap,
 * RecordingWebView records every loaded URL, and PremiumServer is a JUnit rule that starts the
 * Python server and sets the "premiumIds.server" system property to its address.
 */
package homework.ai.helper.assistant.onboard

import android.content.Context
import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.Uri
import android.os.Looper
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.test.core.app.ApplicationProvider
import com.android.billingclient.api.BillingStandIn
import java.time.Duration
import java.util.concurrent.atomic.AtomicInteger
import kotlin.concurrent.thread
import org.junit.After
import org.junit.rules.ExternalResource
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.ShadowWebView

/**
 * Declaring the runner on the abstract base makes every subclass run under Robolectric without
 * declaring it.
 */
@RunWith(RobolectricTestRunner::class)
abstract class StandInTest {
    @After
    fun clearStandIns() {
        // BillingStandIn and system properties live for the whole JVM, so products, purchases and
        // any server override would otherwise leak into the next test.
        BillingStandIn.clear()
        System.clearProperty("premiumIds.server")
    }
}

/**
 * A getter, so each use fetches the application context of the test currently running.
 */
private val app get() = ApplicationProvider.getApplicationContext<Context>()

fun prefs(): SharedPreferences = app.getSharedPreferences("homework.ai.helper.assistant", Context.MODE_PRIVATE)

fun counterPrefs(): SharedPreferences = app.getSharedPreferences("counter_preference", Context.MODE_PRIVATE)

/**
 * With 0 it runs only the main-looper tasks already due; with n it also advances the looper clock
 * n seconds and runs what falls due meanwhile.
 */
fun idle(seconds: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

/**
 * Polls for up to 10 seconds of wall time, checking about every 20 ms and idling the main looper
 * between checks so posted callbacks can change the condition; past the deadline check throws
 * IllegalStateException("timed out").
 */
fun waitFor(condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (!condition()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        Thread.sleep(20)
        idle()
    }
}

fun setOnline(online: Boolean) {
    // A connected Wi-Fi network; offline is modelled by having no active network at all.
    val info = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED)
    shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(if (online) info else null)
}

/** Hands the WebView's client the link a tap on the page produces. */
fun tap(webView: WebView, url: String): Boolean {
    // A main-frame GET with a user gesture and no redirect, which is how a real tap on a link
    // arrives.
    val request = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }
    // Returns the client's answer: true means the app handled the link itself instead of letting
    // the WebView load it.
    return shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, request)
}

/** Keeps every URL a WebView is told to load, javascript: calls included. */
@Implements(WebView::class)
class RecordingWebView : ShadowWebView() {
    /**
     * Kept in call order, so index 0 is the first page load.
     */
    val loaded = mutableListOf<String>()

    @Implementation
    override fun loadUrl(url: String, additionalHttpHeaders: Map<String, String>?) {
        loaded += url
        // Calling super keeps lastLoadedUrl and the rest of ShadowWebView's state current.
        super.loadUrl(url, additionalHttpHeaders)
    }

    companion object {
        /** What the app last set for remote debugging of its WebViews. */
        var contentsDebugging: Boolean? = null

        /**
         * The WebView method is static, so the shadow must be static too, and methodName maps it
         * onto setWebContentsDebuggingEnabled.
         */
        @JvmStatic
        @Implementation(methodName = "setWebContentsDebuggingEnabled")
        fun recordContentsDebugging(enabled: Boolean) {
            contentsDebugging = enabled
        }
    }
}

/**
 * Runs stubs/premium-server/premium_server.py on a free port, points the app at it and counts the requests it answers;
 * each answer comes [latency] seconds after its request.
 */
class PremiumServer(private val latency: Double = 0.0) : ExternalResource() {
    private lateinit var process: Process
    lateinit var url: String
    private val answered = AtomicInteger()
    /**
     * Number of request log lines seen on the server's stderr so far; it is read from the test
     * thread while the reader thread updates it.
     */
    val requests get() = answered.get()

    override fun before() {
        // The "0" argument lets the server take a free port, as the class comment describes.
        process = ProcessBuilder("python3", "stubs/premium-server/premium_server.py", "0")
            .apply { environment()["PREMIUM_SERVER_LATENCY"] = latency.toString() }.start()
        // Blocks until the server prints its first stdout line and takes the address after
        // "listening on " from it.
        url = "http://" + process.inputStream.bufferedReader().readLine().substringAfter("listening on ")
        // A daemon thread, so it never holds the JVM open; each stderr line containing "GET with
        // its leading quote counts as one answered request.
        thread(isDaemon = true) { process.errorStream.bufferedReader().forEachLine { if ("\"GET " in it) answered.incrementAndGet() } }
        // Set here so the app under test is pointed at this server from the start; StandInTest
        // clears it after each test.
        System.setProperty("premiumIds.server", url)
    }

    override fun after() {
        // Stops the server after each test, whether the test passed or failed.
        process.destroy()
    }
}
