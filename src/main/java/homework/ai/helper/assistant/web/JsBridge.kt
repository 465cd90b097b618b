package homework.ai.helper.assistant.web

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.webkit.JavascriptInterface

/**
 * The share page's "AndroidBridge": hands the Base64 PDF it makes to the callback, on the main thread.
 */
class JsBridge(context: Context, private val callback: (String) -> Unit) {
    @JavascriptInterface
    fun sharePdf(base64: String) {
        Handler(Looper.getMainLooper()).post { callback(base64) }
    }
}
