// Stand-in for fragment's internal FragmentTransitionImpl helper under its R8 name (package-private); only the member TaskRunnable calls.
package androidx.fragment.app;

import android.graphics.Rect;
import android.view.View;

public final class x0_2 {
    public static void j(View view, Rect rect) {
    }
}
