// Stand-in for a Crashlytics crash-handling task (not served); SignInAdapter only constructs it.
package shared;

import support.SettingsSource;

public class CrashTask {
    public CrashTask(CrashController controller, long time, Throwable e, Thread thread, SettingsSource settings) {
    }
}
