// Stand-in for Crashlytics' Utils.awaitEvenIfOnMainThread (not served); only the member SignInAdapter calls.
package shared;

import com.google.android.gms.tasks.Task;

public final class TaskWaiter {
    public static Object await(Task<?> task) throws Exception {
        throw new UnsupportedOperationException("stand-in");
    }
}
