/*
 * Runs a retry callback from a connection-error dialog, but only once the device reports a
 * connected network. Both kinds do the same work; kind only picks the activity type the host is
 * cast to.
 */
package app.language

import android.content.Context
import android.net.ConnectivityManager
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import homework.ai.helper.assistant.ui.languageset.SetLanguageActivity
import homework.ai.helper.assistant.ui.premium.PremiumNewActivity

class RetryClickListener(
    val host: AppCompatActivity,
    val dialog: AlertDialog?,
    onRetry: () -> Any,
    val kind: Int
    ) : View.OnClickListener {

    val callback: () -> Any = onRetry


    override fun onClick(v: View?) {
        when(kind) {
            0 -> {
                // kind must match the host. 0 needs a SetLanguageActivity and any other
                // value a PremiumNewActivity; otherwise the cast throws ClassCastException.
                val activity = host as SetLanguageActivity
                // With no active network, or one that is not connected, the click returns early:
                // the dialog stays open and the callback does not run. If the connectivity lookup
                // throws, the error is printed and the retry goes ahead anyway.
                try {
                    with((activity.getSystemService(Context.CONNECTIVITY_SERVICE)) as ConnectivityManager) {
                        activeNetworkInfo?.takeIf { it.isConnected }
                            ?: return
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // Reached only after the check passes or throws; the dialog is closed before the
                // callback runs.
                dialog?.dismiss()
                callback.invoke()
            }
            else -> {
                val activity = host as PremiumNewActivity
                try {
                    with((activity.getSystemService(Context.CONNECTIVITY_SERVICE)) as ConnectivityManager) {
                        activeNetworkInfo?.takeIf { it.isConnected }
                            ?: return
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                dialog?.dismiss()
                callback.invoke()
            }
        }
    }
}
