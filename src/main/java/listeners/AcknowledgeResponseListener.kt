package listeners

import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingResult
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.Task
import timber.log.Timber

/**
 * Logs the outcome of a fire-and-forget call; kind names the call (20 purchase acknowledged,
 * 21 remote config fetched, 22 messaging topic, 23 user data, 25 purchase manager acknowledge).
 */
class AcknowledgeResponseListener<T>(private val kind: Int) :
    AcknowledgePurchaseResponseListener, OnCompleteListener<T>, OnFailureListener {
    override fun onAcknowledgePurchaseResponse(billingResult: BillingResult) {
        Timber.d("acknowledge $kind: ${billingResult.responseCode}")
    }

    override fun onComplete(task: Task<T>) {
        Timber.d("task $kind complete: ${task.isSuccessful}")
    }

    override fun onFailure(e: Exception) {
        Timber.e("task $kind failed: $e")
    }
}
