package app.ui.listeners;

import android.util.Log;
import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;

public final class LoggingChromeClient extends WebChromeClient {
    public final int source;

    public LoggingChromeClient() {
        this(0);
    }

    public LoggingChromeClient(int source) {
        this.source = source;
    }

    @Override
    public boolean onConsoleMessage(ConsoleMessage message) {
        Log.d("webconsole" + source, message.message() + " (" + message.sourceId() + ":" + message.lineNumber() + ")");
        return true;
    }
}
