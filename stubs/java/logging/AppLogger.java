// Stand-in for Firestore's internal Logger (not served); only the member ListenerDispatcher calls.
package logging;

public final class AppLogger {
    public static void log(int level, String tag, String format, Object... args) {
    }
}
