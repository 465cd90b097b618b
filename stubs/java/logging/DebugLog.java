// Stand-in for CameraX's Logger (internal); only the member TaskRunnable calls.
package logging;

public final class DebugLog {
    public static void debug(String tag, String message) {
    }
}
