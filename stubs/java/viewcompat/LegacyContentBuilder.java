// Stand-in for androidx.core's ContentInfoCompat.BuilderCompatImpl (package-private); only the members ListenerDispatcher uses.
package viewcompat;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;

public class LegacyContentBuilder implements ContentBuilder {
    public ClipData clip;
    public int source;

    @Override
    public void setLinkUri(Uri uri) {
    }

    @Override
    public void setExtras(Bundle extras) {
    }

    /**
     * Throws here; androidx returns a new ContentInfoCompat.
     */
    @Override
    public Object build() {
        throw new UnsupportedOperationException("stand-in");
    }
}
