// Stand-in for RecyclerView.LayoutParams with its package-private decor insets; only the members SignInAdapter reads.
package recycler;

import android.graphics.Rect;
import android.view.ViewGroup;

public class ChildLayoutParams extends ViewGroup.MarginLayoutParams {
    public final Rect decorInsets = new Rect();

    public ChildLayoutParams(int width, int height) {
        super(width, height);
    }
}
