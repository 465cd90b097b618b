// Stand-in for androidx.documentfile's internal document-by-uri helper; only the members SignInAdapter uses.
package documents;

import android.content.Context;
import android.net.Uri;

public class UriDocument {
    public Context context;
    public Uri uri;

    public String displayName() {
        throw new UnsupportedOperationException("stand-in");
    }
}
