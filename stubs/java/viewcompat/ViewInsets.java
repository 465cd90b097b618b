// Stand-in for androidx.core's ViewCompat.setWindowInsetsAnimationCallback as R8 typed it; only the member CallbackLambda calls.
package viewcompat;

import android.view.View;

public final class ViewInsets {
    public static void setAnimationCallback(View view, Object callback) {
    }
}
