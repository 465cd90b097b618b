// Stand-in for androidx.core's ContentInfo API 31 helpers under their R8 name (not public); only the members TaggedDispatcher calls.
package H0;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;

public final class a_2 {
    public static Object h(ClipData clip, int source) {
        throw new UnsupportedOperationException("stand-in");
    }

    public static void x(ContentInfo.Builder builder, Uri uri) {
    }

    public static void w(ContentInfo.Builder builder, int flags) {
    }

    public static void y(ContentInfo.Builder builder, Bundle extras) {
    }
}
