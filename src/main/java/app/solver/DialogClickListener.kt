/*
 * Routes a dialog button click by the action number fixed at construction. The closing actions
 * dismiss the dialog and then write false to alertLiveData or cameraLiveData on the activity's
 * view model, so observers of those flags see the dialog as gone. The purchase path builds billing
 * parameters from the view model's stored sku details and hands them to the activity's billing
 * client.
 */
package app.solver

import android.view.View
import com.android.billingclient.api.BillingFlowParams
import homework.ai.helper.assistant.ui.main.MainActivity
import logging.AppLog

class DialogClickListener(private val dialog: androidx.appcompat.app.AlertDialog,
                          private val activity: MainActivity,
                          private val action: Int) : View.OnClickListener {

    /**
     * Puts the activity first and always selects action 2, the purchase path.
     */
    constructor(activity: MainActivity, dialog: androidx.appcompat.app.AlertDialog) : this(dialog, activity, 2)

    override fun onClick(v: View) {
        // 0 and 1 close their dialog, any other action starts the ad-removal purchase
        when (action) {
            0 -> {
                dialog.dismiss()
                activity.mainViewModel.alertLiveData.value = false
            }

            1 -> {
                dialog.dismiss()
                activity.mainViewModel.cameraLiveData.value = false
            }

            else -> try {
                val billingFlowParams = BillingFlowParams.newBuilder()
                    .setSkuDetails(activity.mainViewModel.skuDetails!!).build()
                val billingClient = activity.billingClient
                if (billingClient != null) {
                    billingClient.launchBillingFlow(activity, billingFlowParams)
                }
                dialog.dismiss()
                activity.mainViewModel.cameraLiveData.value = false
            } catch (e: Exception) {
                AppLog.logger.error(e.toString())
            }
        }
    }
}
