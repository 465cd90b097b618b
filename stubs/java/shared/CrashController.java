// Stand-in for Crashlytics' CrashlyticsUncaughtExceptionHandler owner (not served); only the member SignInAdapter uses.
package shared;

import com.google.android.gms.tasks.Task;

public class CrashController {
    public TaskQueue taskQueue;

    public interface TaskQueue {
        Task<?> submit(Object task);
    }
}
