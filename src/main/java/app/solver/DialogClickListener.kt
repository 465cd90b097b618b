package app.solver

import android.view.View
import com.android.billingclient.api.BillingFlowParams
import homework.ai.helper.assistant.ui.main.MainActivity
import logging.AppLog

class DialogClickListener(private val dialog: j.e_2,
                          private val activity: MainActivity,
                          private val action: Int) : View.OnClickListener {

    constructor(activity: MainActivity, dialog: j.e_2) : this(dialog, activity, 2)

    override fun onClick(v: View) {
        // 0 and 1 close their dialog, any other action starts the ad-removal purchase
        when (action) {
            0 -> {
                dialog.dismiss()
                activity.getMainViewModel().dialogState.j(false)
            }

            1 -> {
                dialog.dismiss()
                activity.getMainViewModel().removeAdsDialogState.j(false)
            }

            else -> try {
                val billingFlowParams = BillingFlowParams.newBuilder()
                    .setSkuDetails(activity.getMainViewModel().skuDetails!!).build()
                val billingClient = activity.billingClient
                if (billingClient != null) {
                    billingClient.launchBillingFlow(activity, billingFlowParams)
                }
                dialog.dismiss()
                activity.getMainViewModel().removeAdsDialogState.j(false)
            } catch (e: Exception) {
                AppLog.logger.error(e.toString())
            }
        }
    }
}
