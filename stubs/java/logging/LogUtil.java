// Stand-in for CameraX's Logger (internal); only the members SignInAdapter calls.
package logging;

public final class LogUtil {
    public static void debug(String tag, String message) {
    }

    public static void error(String tag, String message, Throwable t) {
    }
}
