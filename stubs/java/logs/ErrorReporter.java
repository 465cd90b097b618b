// Stand-in for Crashlytics' FirebaseCrashlytics.getInstance() (not served); only the members ListenerDispatcher uses.
package logs;

public class ErrorReporter {
    public static final ErrorReporter instance = new ErrorReporter();

    public void report(Throwable throwable) {
    }
}
