// Stand-in for a Tasks continuation R8 merged into the alerts package (not served); TaskRunnable only constructs it.
package alerts

import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource

class TaskContinuation<T>(val kind: Int, val source: TaskCompletionSource<*>) : Continuation<T, Any?> {
    override fun then(task: Task<T>): Any? = throw UnsupportedOperationException("stand-in")
}
