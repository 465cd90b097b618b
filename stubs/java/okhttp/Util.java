// Stand-in for OkHttp's internal asFactory lambda (okhttp3.internal.Util is a Kotlin file facade, not callable from Kotlin); only the member ListenerDispatcher calls.
package okhttp;

import okhttp3.Call;
import okhttp3.EventListener;

public final class Util {
    public static EventListener a(EventListener listener, Call call) {
        return listener;
    }
}
