/*
 * Wraps the Android MeasurementManager's callback methods as suspend functions. The status query
 * and the source and trigger registrations each hand the manager an outcome receiver built from
 * the coroutine's continuation, so the call resumes with the result or with the error the manager
 * reports. The shared direct executor runs these callbacks on whatever thread the manager delivers
 * them, with no thread hop. The manager is obtained once from the Context when the client is
 * built.
 */
package measurement

import android.adservices.measurement.MeasurementManager
import android.content.Context
import android.net.Uri
import android.view.InputEvent
import androidx.core.os.asOutcomeReceiver
import java.util.concurrent.Executor
import kotlinx.coroutines.suspendCancellableCoroutine

class MeasurementClient(context: Context) {

    /**
     * Runs each callback right away on the thread that submits it.
     */
    private val directExecutor = Executor { it.run() }
    val measurementManager: MeasurementManager = context.getSystemService(MeasurementManager::class.java)

    suspend fun registerWebSource(request: WebSourceRegistrationRequest): Unit = suspendCancellableCoroutine {
        MeasurementRequests.webSourceRequest()
        throw NullPointerException()
    }

    /**
     * Resumes with the status integer that the manager passes to the receiver.
     */
    suspend fun getMeasurementApiStatus(): Int = suspendCancellableCoroutine { continuation ->
        measurementManager.getMeasurementApiStatus(directExecutor, continuation.asOutcomeReceiver())
    }

    suspend fun registerSource(uri: Uri, event: InputEvent?) {
        // Suspends until the manager reports success or failure; the resulting value is discarded
        // and the function returns Unit.
        suspendCancellableCoroutine<Any> { continuation ->
            measurementManager.registerSource(uri, event, directExecutor, continuation.asOutcomeReceiver())
        }
    }

    suspend fun registerTrigger(uri: Uri) {
        suspendCancellableCoroutine<Any> { continuation ->
            measurementManager.registerTrigger(uri, directExecutor, continuation.asOutcomeReceiver())
        }
    }

    suspend fun registerWebTrigger(request: WebTriggerRegistrationRequest): Unit = suspendCancellableCoroutine {
        MeasurementRequests.webTriggerRequest()
        throw NullPointerException()
    }

    suspend fun deleteRegistrations(request: DeletionRequest): Unit = suspendCancellableCoroutine {
        MeasurementRequests.deletionRequest()
        throw NullPointerException()
    }
}
