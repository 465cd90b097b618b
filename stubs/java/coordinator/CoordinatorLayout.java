// Stand-in for CoordinatorLayout as its insets listener sees it (mLastInsets and mDrawStatusBarBackground are private in the real class); only the members SignInAdapter uses.
package coordinator;

import android.content.Context;
import androidx.core.view.WindowInsetsCompat;

public abstract class CoordinatorLayout extends androidx.coordinatorlayout.widget.CoordinatorLayout {
    public WindowInsetsCompat mLastInsets;
    public boolean mDrawStatusBarBackground;

    public CoordinatorLayout(Context context) {
        super(context);
    }

    public static class LayoutParams extends androidx.coordinatorlayout.widget.CoordinatorLayout.LayoutParams {
        public LayoutParams(int width, int height) {
            super(width, height);
        }
    }
}
