package billing

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import homework.ai.helper.assistant.ui.main.MainActivity

/** Once billing is connected, MainActivity restores the purchases it holds and fetches the ad-removal price. */
class BillingConnectionListener(private val activity: MainActivity, private val kind: Int) : BillingClientStateListener {
    override fun onBillingSetupFinished(billingResult: BillingResult) {
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            activity.queryPurchases()
            activity.querySkuDetails()
        }
    }

    override fun onBillingServiceDisconnected() {}
}
