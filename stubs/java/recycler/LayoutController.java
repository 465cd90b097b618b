// Stand-in for RecyclerView.LayoutManager internals as ViewBoundsCheck reads them; only the members SignInAdapter calls.
package recycler;

import android.view.View;

public class LayoutController {
    public int widthPx;

    public int leftPadding() {
        throw new UnsupportedOperationException("stand-in");
    }

    public int rightPadding() {
        throw new UnsupportedOperationException("stand-in");
    }

    public View childAt(int index) {
        throw new UnsupportedOperationException("stand-in");
    }
}
