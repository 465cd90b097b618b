// Stand-in for androidx.core's ContentInfoCompat.Compat31Impl under its R8 name (package-private); TaggedDispatcher only constructs it.
package H6;

import android.view.ContentInfo;

public class d_2 {
    public d_2(ContentInfo info) {
    }
}
