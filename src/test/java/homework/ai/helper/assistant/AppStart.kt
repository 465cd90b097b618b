/*
 * Starts the app through AppLaunch and prints the resumed activity, the current destination's
 * resource entry name and the URL its WebView loaded. It then draws the window's decor view into a
 * bitmap and writes it as a PNG under target.
 */
package homework.ai.helper.assistant

import android.graphics.Bitmap
import android.graphics.Canvas
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** The README's start command: launches the app and reports what is on screen. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {
    @Test
    fun start() {
        val main = AppLaunch.start().get()
        println("resumed activity: ${main.javaClass.name}")
        println("destination: ${AppLaunch.destination(main)?.let { main.resources.getResourceEntryName(it.id) }}")
        println("web page: ${AppLaunch.loadedUrl(main)}")
        val view = main.window.decorView
        // Each side is raised to at least 1 because createBitmap rejects a zero width or height,
        // which a decor view that was never laid out would report.
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        File("target/screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screen: target/screen.png")
    }
}
