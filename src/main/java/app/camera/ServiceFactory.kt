/*
 * Zero-argument factory whose kind picks the product: a new single-thread executor, an N6.a_2
 * built from the options O6.a_2.c, or just a debug log line returning Unit; the companion holds
 * one shared instance per kind.
 */
package app.camera

import logging.AppLog
import com.google.android.gms.internal.mlkit_vision_text_common.zzro
import java.util.concurrent.Executor
import java.util.concurrent.Executors

class ServiceFactory(private val kind: Int) : () -> Any? {
    override fun invoke(): Any? { return when (kind) {
        // Every invoke creates a new executor; only the factory object is shared.
        0 -> Executors.newSingleThreadExecutor()
        1 -> {
            val options = O6.a_2.c
            val factory = I6.h_2.c().a(N6.f_2::class.java) as N6.f_2
            val recognizer = factory.a.get(options) as N6.b_2
            // Use the executor from the options, else the shared one
            var executor: Executor? = options.b
            // Falls back to the executor held by the factory when the options give none.
            if (executor == null) executor = factory.b.a.get() as Executor
            N6.a_2(recognizer, executor, zzro.zzb(options.b()), options)
        }
        else -> { AppLog.debug("Started Cropping"); Unit }
    } }
    companion object {
        val executorFactory: ServiceFactory = ServiceFactory(0)
        val taskFactory: ServiceFactory = ServiceFactory(1)
        val loggingFactory: ServiceFactory = ServiceFactory(2)
    }
}
