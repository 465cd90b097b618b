// Stand-in for Compose foundation's KeyMapping under its R8 name (internal); only the member TaggedDispatcher implements and calls.
package k0;

import android.view.KeyEvent;

public interface K_2 {
    int g(KeyEvent event);
}
