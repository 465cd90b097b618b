// Stand-in for Crashlytics' CommonUtils stream helpers (not served); only the members SignInAdapter calls.
package shared;

import java.io.Closeable;
import java.io.InputStream;

public final class IoUtils {
    public static String streamToString(InputStream stream) {
        throw new UnsupportedOperationException("stand-in");
    }

    public static void closeOrLog(Closeable closeable, String message) {
    }
}
