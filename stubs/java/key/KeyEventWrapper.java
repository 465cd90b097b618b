// Stand-in for Compose ui's KeyEvent value class as R8 boxed it; only the member CallbackLambda reads.
package key;

import android.view.KeyEvent;

public class KeyEventWrapper {
    public KeyEvent nativeEvent;
}
