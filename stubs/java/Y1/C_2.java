// Stand-in for androidx.core's WindowInsetsControllerCompat.Impl30 under its R8 name (package-private); only the members TaggedDispatcher uses.
package Y1;

import android.view.View;
import android.view.WindowInsetsController;

public class C_2 {
    public View c;
    public WindowInsetsController d;

    public C_2(View view, int kind) {
    }
}
