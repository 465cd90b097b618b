// Stand-in for androidx.core's InputContentInfoCompat base impl under its R8 name (package-private); TaggedDispatcher only constructs it.
package a4;

import android.content.ClipDescription;
import android.net.Uri;

public class a_2 {
    public a_2(Uri contentUri, ClipDescription description, Uri linkUri, int kind) {
    }
}
