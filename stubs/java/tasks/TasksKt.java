// Stand-in for kotlinx-coroutines-play-services' private await completion (TasksKt's own is not callable); only the member ListenerDispatcher calls.
package tasks;

import com.google.android.gms.tasks.Task;
import kotlinx.coroutines.CompletableDeferred;

public final class TasksKt {
    public static void a(CompletableDeferred<Object> deferred, Task<Object> task) {
        throw new UnsupportedOperationException("stand-in");
    }
}
