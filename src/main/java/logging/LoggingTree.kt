package logging

import android.util.Log
import timber.log.Timber

/**
 * The tree BaseApp plants: writes each message to logcat.
 */
class LoggingTree : Timber.Tree() {
    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        Log.println(priority, tag ?: "HomeworkHelper", message)
    }
}
