package app.ui.listeners

import android.webkit.ConsoleMessage
import android.webkit.WebChromeClient
import logging.AppLog

/**
 * Writes the page's console messages to the app log.
 */
class LoggingChromeClient(kind: Int = 0) : WebChromeClient() {
    override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
        AppLog.log("WebView console: ${consoleMessage.message()} (${consoleMessage.sourceId()}:${consoleMessage.lineNumber()})")
        return true
    }
}
