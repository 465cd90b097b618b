/*
 * Runs one of two actions for the premium activity. Index 0 creates and returns a new Dialog, and
 * any other index calls loadPremiumUrl and returns Unit.
 */
package app.premium

import android.app.Dialog
import homework.ai.helper.assistant.ui.premium.PremiumNewActivity
import kotlin.jvm.internal.Lambda

class PremiumDialogAction(val activity: PremiumNewActivity, val actionIndex: Int) : Lambda<Any>(0), () -> Any {
    override fun invoke(): Any {
        return when (actionIndex) {
            0 -> {
                Dialog(activity)
            }
            else -> {
                activity.loadPremiumUrl()
                Unit
            }
        }
    }
}
