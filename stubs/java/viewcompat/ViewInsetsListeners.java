// Stand-in for androidx.core's ViewCompat.setOnApplyWindowInsetsListener as R8 typed it; only the member CallbackLambda calls.
package viewcompat;

import android.view.View;

public final class ViewInsetsListeners {
    public static void setApplyListener(View view, Object listener) {
    }
}
