/*
 * Handles a click on a button of a dialog shown by HomeFragment, with behavior picked by kind.
 * Kind 0 sends the user to onboarding or premium based on a click count kept in the fragment's
 * preferences, then increments that count and closes the dialog. Any other kind checks
 * connectivity before closing the dialog and finishing the host activity.
 */
package home

import android.content.Context
import android.net.ConnectivityManager
import android.view.View
import androidx.appcompat.app.AlertDialog
import homework.ai.helper.assistant.ui.home.HomeFragment
import homework.ai.helper.assistant.ui.onboarding_activity.OnBoardingMainActivity
import homework.ai.helper.assistant.ui.premium.PremiumNewActivity
import android.content.Intent

class HomeDialogClickListener(
    private val fragment: HomeFragment,
    private val dialog: AlertDialog,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                // Alternates between the onboarding screen and the premium screen on each click.
                val counter = fragment.settingsViewModel.prefs.getDialogClickCount()
                // Even counts open onboarding and odd counts open premium, so a count of 0 opens
                // onboarding, 1 premium, 2 onboarding again.
                if (counter % 2 == 0) {
                    val intent = Intent(fragment.activity, OnBoardingMainActivity::class.java)
                    // Marks the launch as coming from the card view, using the same string as both
                    // key and value.
                    intent.putExtra("fromCardView", "fromCardView")
                    fragment.startActivity(intent)
                } else {
                    fragment.startActivity(
                        Intent(fragment.requireContext(), PremiumNewActivity::class.java)
                    )
                }
                val prefs = fragment.settingsViewModel.prefs
                // The count is read again and incremented after the activity starts, so the next
                // click takes the other branch.
                prefs.setDialogClickCount(prefs.getDialogClickCount() + 1)
                dialog.dismiss()
            }
            else -> {
                // Stays open while there is no active network connection.
                val ctx = fragment.requireActivity()
                try {
                    val cm = ctx.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    val info = cm.activeNetworkInfo ?: return
                    if (!info.isConnected) return
                } catch (e: Exception) {
                    // If querying the connectivity service throws, the exception is only logged
                    // and the code goes on to dismiss and finish.
                    e.printStackTrace()
                }
                dialog.dismiss()
                // Ends the activity that hosts the fragment, not just the dialog.
                fragment.requireActivity().finish()
            }
        }
    }
}
