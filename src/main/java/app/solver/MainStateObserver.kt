/*
 * Works as a single observer function whose mode decides what each incoming value means. Mode 0
 * treats the value as a MainEvent: a ToastEvent shows a short toast and a BillingEvent starts
 * billing setup. Any other mode treats the value as a Boolean and, when it is true, shows a
 * non-cancelable dialog: the remove-ads offer for mode 1, otherwise a plain notice. Each dialog
 * button gets a DialogClickListener that dismisses the dialog and writes false back to a
 * view-model flag, so a later true value shows a new dialog.
 */
package app.solver

import android.widget.Toast
import android.view.ViewGroup
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import databinding.DialogNoticeBinding
import databinding.DialogRemoveAdsBinding
import events.BillingEvent
import events.MainEvent
import events.ToastEvent
import homework.ai.helper.assistant.ui.main.MainActivity
import homework.ai.helper.assistant.R

class MainStateObserver(private val activity: MainActivity, private val mode: Int) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        when (mode) {
            0 -> {
                // A null or non-MainEvent value throws here; a MainEvent of any other kind is
                // ignored.
                val event = it as MainEvent
                if (event is ToastEvent) {
                    Toast.makeText(
                        activity,
                        event.message,
                        Toast.LENGTH_SHORT
                    ).show()
                } else if (event is BillingEvent) {
                    activity.initBillingClient()
                }
            }

            1 -> {
                val visible = it as Boolean
                // False does nothing; closing is left to the dialog's own buttons.
                if (visible) {
                    val binding = DialogRemoveAdsBinding.inflate(activity.layoutInflater, null, false)
                    val builder = MaterialAlertDialogBuilder(activity)
                    builder.setView(binding.root)
                    // With cancelling disabled, back presses and outside taps do nothing, so the
                    // buttons are the way out and the flag reset runs through them.
                    builder.setCancelable(false)
                    val dialog = builder.show()
                    val window = dialog.window
                    if (window != null) {
                        // WRAP_CONTENT in both directions sizes the window to the inflated view
                        // rather than the default dialog width.
                        window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    }
                    val backgroundWindow = dialog.window
                    if (backgroundWindow != null) {
                        backgroundWindow.setBackgroundDrawableResource(R.drawable.dialog_background)
                    }
                    // If REMOVE_AD_PRICE was never stored, getString returns null and the label
                    // ends with the text null.
                    val priceText = activity.resources.getString(R.string.remove_ads_price) + " " +
                            activity.mainViewModel.prefs.preferences.getString("REMOVE_AD_PRICE", null)
                    binding.priceText.text = priceText
                    // Close uses action 1, which dismisses and clears cameraLiveData; buy uses the
                    // two-argument constructor, which selects the purchase action.
                    binding.closeButton.setOnClickListener(DialogClickListener(dialog, activity, 1))
                    binding.buyButton.setOnClickListener(DialogClickListener(activity, dialog))
                }
            }

            else -> {
                val visible = it as Boolean
                if (visible) {
                    val binding = DialogNoticeBinding.inflate(activity.layoutInflater, null, false)
                    val builder = MaterialAlertDialogBuilder(activity)
                    builder.setView(binding.root)
                    builder.setCancelable(false)
                    val dialog = builder.show()
                    val window = dialog.window
                    if (window != null) {
                        window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    }
                    val backgroundWindow = dialog.window
                    if (backgroundWindow != null) {
                        backgroundWindow.setBackgroundDrawableResource(R.drawable.dialog_background)
                    }
                    // Action 0 dismisses and sets alertLiveData to false.
                    binding.closeButton.setOnClickListener(DialogClickListener(dialog, activity, 0))
                }
            }
        }
    }
}
