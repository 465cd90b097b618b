/*
 * Base class and helpers for Compose tests of MainActivity. start() must run first, since
 * controller is lateinit and main, shown and assertAt read it. The empty compose rule finds the
 * Compose content of whichever activity is running. Navigation is checked through the
 * NavHostFragment, while settle idles both the main looper and Compose. Other helpers drain
 * started intents, finish result-page loads and pull the posted request JSON, and the top-level
 * functions build a JPEG and check a cropped result.
 */
package homework.ai.helper.assistant.screens

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.util.Base64
import android.webkit.WebView
import androidx.camera.core.ImageCapture
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.google.firebase.auth.FirebaseAuth
import homework.ai.helper.assistant.AppLaunch
import homework.ai.helper.assistant.onboard.idle
import homework.ai.helper.assistant.ui.main.MainActivity
import homework.ai.helper.assistant.ui.result.ResultFragment
import java.io.ByteArrayOutputStream
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** Compose screens of the main activity, reached from the app's start. */
@RunWith(RobolectricTestRunner::class)
abstract class ScreenTest {
    /**
     * An empty rule launches nothing, so it can drive the MainActivity that AppLaunch.start
     * creates.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * Reading it before start() throws UninitializedPropertyAccessException.
     */
    lateinit var controller: ActivityController<MainActivity>
    val main: MainActivity get() = controller.get()

    @After
    fun clearStandIns() {
        // These settings are global, so they are reset for the next test: no capture image, no
        // sign-in account, and no Firebase user signed in.
        ImageCapture.setStandInImage(null)
        FirebaseAuth.standInAccount(null, null)
        FirebaseAuth.getInstance().signOut()
    }

    fun start() {
        controller = AppLaunch.start()
    }

    /**
     * The nav host's primary navigation fragment is the current destination's fragment; first
     * throws if the activity has no NavHostFragment.
     */
    fun shown(): Fragment =
        main.supportFragmentManager.fragments.first { it is NavHostFragment }.childFragmentManager.primaryNavigationFragment!!

    fun assertAt(id: Int) {
        settle()
        // Compares resource entry names rather than raw ids, so a failure names both destinations.
        assertEquals(main.resources.getResourceEntryName(id), main.resources.getResourceEntryName(AppLaunch.destination(main)!!.id))
    }

    fun settle() {
        // Main-looper work can trigger recomposition, so the looper is idled before waiting for
        // Compose.
        idle()
        compose.waitForIdle()
    }

    fun click(text: String) {
        compose.onNodeWithText(text).performClick()
        settle()
    }

    fun text(id: Int): String = main.getString(id)

    /** The activities started since the last call; the launch may have left its own start of MainActivity among them. */
    fun started(): List<Intent> = generateSequence { shadowOf(main).nextStartedActivity }.toList()

    /** Lets the result page finish loading, so native hands it what it has for it. */
    fun finishResultPage(): WebView {
        val webView = (shown() as ResultFragment).binding!!.webView
        // Robolectric's WebView never finishes loading by itself, so the client's onPageFinished
        // is called with the last URL to make the native side push its data.
        shadowOf(webView).webViewClient.onPageFinished(webView, shadowOf(webView).lastLoadedUrl)
        idle()
        return webView
    }

    /** The ImageScanRequest the result page was handed through window.postMessage. */
    fun postedRequest(): JSONObject {
        val script = shadowOf(finishResultPage()).lastEvaluatedJavascript
        // Strips the window.postMessage('…', '*') wrapper, then unescapes \' and \\; for example
        // window.postMessage('{"a":"it\'s"}', '*') yields {"a":"it's"}.
        return JSONObject(script.substringAfter("window.postMessage('").substringBeforeLast("', '*')").replace("\\'", "'").replace("\\\\", "\\"))
    }
}

fun jpeg(color: Int): ByteArray {
    // A solid 200×100 image, so the centre crop's size and colour are known in advance.
    val bitmap = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }
    // At JPEG quality 90 colours shift slightly, which the 24-per-channel tolerance in
    // assertCropOf allows for.
    return ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }.toByteArray()
}

/** The Base64 image is the picture's centre crop (the cropper's 90 % frame, or [size]) in about its colour. */
fun assertCropOf(color: Int, base64: String, size: Pair<Int, Int> = 180 to 90) {
    val bytes = Base64.decode(base64, Base64.DEFAULT)
    val image = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
    // The default 180×90 is the 90 % frame of the 200×100 image.
    assertEquals(size, image.width to image.height)
    // (90, 45) is the centre of a 180×90 crop.
    val pixel = image.getPixel(90, 45)
    for (channel in listOf(Color::red, Color::green, Color::blue)) {
        // Each red, green and blue channel must be within 24 of the expected colour to allow for
        // JPEG loss.
        assertEquals(channel(color).toFloat(), channel(pixel).toFloat(), 24f)
    }
}
