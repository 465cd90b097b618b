package app.ui.listeners

import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import org.json.JSONObject

/**
 * Client of the share dialog's page: once it has loaded, renders the markdown into it.
 */
class ShareWebViewClient(
    private val markdown: String,
    uid: String,
    fragment: Fragment,
    webView: WebView,
    kind: Int = 0
) : WebViewClient() {
    override fun onPageFinished(view: WebView?, url: String?) {
        view?.evaluateJavascript("renderMarkdown(${JSONObject.quote(markdown)})", null)
    }
}
