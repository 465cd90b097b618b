// Stand-in for androidx.core's AccessibilityViewCommand under its R8 name; only the member TaggedDispatcher implements.
package Z1;

import android.view.View;

public interface w_2 {
    boolean b(View view);
}
