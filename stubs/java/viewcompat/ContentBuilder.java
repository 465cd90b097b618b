// Stand-in for androidx.core's ContentInfoCompat.BuilderCompat (package-private); only the members ListenerDispatcher calls.
package viewcompat;

import android.net.Uri;
import android.os.Bundle;

public interface ContentBuilder {
    void setLinkUri(Uri uri);

    void setExtras(Bundle extras);

    Object build();
}
