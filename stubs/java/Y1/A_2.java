// Stand-in for androidx.core's WindowInsetsControllerCompat.Impl20 under its R8 name (package-private); TaggedDispatcher only constructs it.
package Y1;

import android.view.View;

public class A_2 {
    public A_2(View view, int kind) {
    }
}
