// Stand-in for a CameraX view preview callback (not public); SignInAdapter only constructs it.
package callbacks;

import app.auth.ui.SignInAdapter;

public class PreviewCallback {
    public PreviewCallback(SignInAdapter adapter, Object first, Object second, int kind) {
    }
}
