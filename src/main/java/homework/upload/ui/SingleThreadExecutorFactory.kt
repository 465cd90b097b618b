/*
 * Every call creates a new executor and returns it as Any, so callers must cast it.
 */
package homework.upload.ui

import java.util.concurrent.Executors

// Creates a single-thread executor.
object SingleThreadExecutorFactory : () -> Any {
   override fun invoke(): Any = Executors.newSingleThreadExecutor()
}
