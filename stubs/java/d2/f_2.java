// Stand-in for androidx.core's InputContentInfoCompat API 25 impl under its R8 name (package-private); TaggedDispatcher only constructs it.
package d2;

import android.content.ClipDescription;
import android.net.Uri;

public class f_2 {
    public f_2(Uri contentUri, ClipDescription description, Uri linkUri) {
    }
}
