package app.ui.listeners

import com.google.android.gms.tasks.OnSuccessListener

/** Hands a task's result to a callback. */
class TaskCallbackAdapter(private val callback: (Any?) -> Any?, private val kind: Int) : OnSuccessListener<Any?> {
    override fun onSuccess(result: Any?) {
        callback(result)
    }
}
