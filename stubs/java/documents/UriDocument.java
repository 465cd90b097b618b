// Stand-in for androidx.documentfile's internal document-by-uri helper; only the members SignInAdapter and TaggedDispatcher use, through the served DocumentFile.
package documents;

import android.content.Context;
import android.net.Uri;

import androidx.documentfile.provider.DocumentFile;

public class UriDocument {
    public Context context;
    public Uri uri;

    public String displayName() {
        return DocumentFile.fromSingleUri(context, uri).getName();
    }
}
