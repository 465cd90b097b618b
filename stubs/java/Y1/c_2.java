// Stand-in for androidx.core's ContentInfoCompat.BuilderCompat under its R8 name (package-private); only the members TaggedDispatcher implements.
package Y1;

import android.net.Uri;
import android.os.Bundle;

public interface c_2 {
    f_2 a();

    void d(Uri uri);

    void h(int flags);

    void setExtras(Bundle extras);
}
