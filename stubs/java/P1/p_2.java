// Stand-in for androidx.core's ResourcesCompat.loadFont under its R8 name (package-private); only the member TaggedDispatcher calls.
package P1;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;

public final class p_2 {
    public static Typeface a(Context context, int id, TypedValue value, int style, Object callback, boolean async, boolean isRequestFromLayoutInflator) {
        throw new UnsupportedOperationException("stand-in");
    }
}
