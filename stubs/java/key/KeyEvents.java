// Stand-in for Compose ui's KeyEvent.type helper (internal); only the member CallbackLambda calls.
package key;

import android.view.KeyEvent;

public final class KeyEvents {
    public static int typeOf(KeyEvent event) {
        throw new UnsupportedOperationException("stand-in");
    }
}
