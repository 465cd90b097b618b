// Stand-in for a display-name lookup builder under its R8 name (not served); only the members TaggedDispatcher uses.
package c1;

import android.content.Context;
import android.net.Uri;

public class v_2 {
    public Context a;
    public Uri b;

    public String m() {
        throw new UnsupportedOperationException("stand-in");
    }
}
