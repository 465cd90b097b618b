// Stand-in for androidx.core's ContentInfoCompat builder and InputConnectionCompat content holder as R8 merged them; only the members ListenerDispatcher uses.
package content;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import viewcompat.ContentBuilder;

public class ContentWrapper implements ContentBuilder {
    public Object payload;

    public ContentWrapper(ClipData clip, int source) {
    }

    @Override
    public void setLinkUri(Uri uri) {
    }

    @Override
    public void setExtras(Bundle extras) {
    }

    @Override
    public Object build() {
        throw new UnsupportedOperationException("stand-in");
    }
}
