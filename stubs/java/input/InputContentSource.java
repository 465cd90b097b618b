// Stand-in for androidx.core's InputContentInfoCompat impl (package-private); only the members ListenerDispatcher uses.
package input;

import android.content.ClipDescription;
import android.net.Uri;

public interface InputContentSource {
    ClipDescription getDescription();

    Uri contentUri();

    Uri linkUri();

    void requestPermission();

    Object unwrap();
}
