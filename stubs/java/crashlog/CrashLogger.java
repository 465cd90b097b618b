// Stand-in for Crashlytics' internal Logger (not served); only the members ListenerDispatcher calls.
package crashlog;

public class CrashLogger {
    public static final CrashLogger instance = new CrashLogger();

    public void debug(String message) {
    }

    public void warn(String message, Throwable t) {
    }
}
