// Stand-in for androidx.core's ViewCompat.performReceiveContent as R8 typed it; only the member ListenerDispatcher calls.
package viewcompat;

import android.view.View;

public final class ViewContentHelper {
    public static Object performReceiveContent(View view, Object content) {
        throw new UnsupportedOperationException("stand-in");
    }
}
