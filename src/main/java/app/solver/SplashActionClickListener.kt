/*
 * Handles a tap on the splash message's action, reading message, type, URL and target from Ref
 * holders passed in at construction, so values written to them later are seen at click time. It
 * first appends the message to a running MESSAGE_SPLASH log in preferences and then branches on
 * the splash type. "display" only closes the loading dialog, "url" opens the link as a deep link
 * or in an external viewer, and "inapp" rewrites older link forms to the app-links host before
 * deep-linking. Each of these three types ends by cancelling the loading dialog; a null, empty,
 * "null" or unrecognised type does nothing more.
 */
package app.solver

import android.content.Intent
import android.net.Uri
import android.view.View
import homework.ai.helper.assistant.ui.main.MainActivity
import kotlin.jvm.internal.Ref

class SplashActionClickListener(
    private val activity: MainActivity,
    private val message: Ref.ObjectRef<String?>,
    private val splashType: Ref.ObjectRef<String?>,
    private val url: Ref.ObjectRef<String?>,
    private val fragment: Ref.ObjectRef<String?>
) : View.OnClickListener {
    override fun onClick(v: View) {
        try {
            val preference = activity.mainViewModel.prefs
            // The default "empty" starts the log, so a first tap with message Hi stores "empty |
            // Hi", and each later tap appends another " | " segment; a null message adds the text
            // null.
            val splashMessages = activity.mainViewModel.prefs.preferences
                .getString("MESSAGE_SPLASH", "empty") + " | " + message.element
            val editor = preference.preferences.edit()
            editor.putString("MESSAGE_SPLASH", splashMessages)
            editor.apply()
        } catch (e: Exception) {
            try {
                e.printStackTrace()
            } catch (e2: Exception) {
                e2.printStackTrace()
                return
            }
        }
        try {
            // The type must be non-null, must not be the literal text null, and must not be empty
            // before any branch runs.
            if (splashType.element != null && splashType.element != "null" && splashType.element!!
                    .length > 0
            ) {
                if ((splashType.element!! == "display")) {
                    try {
                        val dialog = activity.loadingDialog
                        if (dialog != null) {
                            dialog.cancel()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        return
                    }
                } else {
                    if ((splashType.element!! == "url")) {
                        // URLs containing the app-links host go to the activity's deep-link
                        // handler with the application context; any other non-empty URL is opened
                        // with ACTION_VIEW, and a failure to start it, such as no app able to
                        // handle it, is only printed.
                        if (url.element != null && url.element!!.contains("app-links.example")) {
                            activity.handleDeepLink(url.element!!,
                                activity.getApplicationContext()
                            )
                        } else if (url.element != null && url.element!!.length != 0) {
                            try {
                                val intent = Intent(Intent.ACTION_VIEW)
                                intent.setData(Uri.parse(url.element))
                                activity.startActivity(intent)
                            } catch (e2: Exception) {
                                e2.printStackTrace()
                            }
                        }
                        // The dialog is cancelled whether or not a link was opened, including when
                        // the URL is null or empty.
                        val dialog = activity.loadingDialog
                        if (dialog != null) {
                            dialog.cancel()
                        }
                    } else if ((splashType.element!! == "inapp")) {
                        // An inapp action with no target just closes the loading dialog.
                        if (fragment.element == null || fragment.element!!.length == 0) {
                            try {
                                val dialog = activity.loadingDialog
                                if (dialog != null) {
                                    dialog.cancel()
                                }
                            } catch (e3: Exception) {
                                e3.printStackTrace()
                            }
                        } else {
                            if (fragment.element!!.contains("legacy-links.example")
                            ) {
                                fragment.element = fragment.element!!.replace("legacy-links.example", "app-links.example")
                            }
                            if (fragment.element!!.contains("legacyapp://app")
                            ) {
                                fragment.element = fragment.element!!.replace("legacyapp://app", "app-links.example")
                            }
                            // A target that still lacks the app-links host after rewriting is not
                            // navigated to, but the dialog is still cancelled.
                            if (fragment.element!!.contains("app-links.example")
                            ) {
                                activity.handleDeepLink(fragment.element!!,
                                    activity
                                )
                            }
                            try {
                                val dialog = activity.loadingDialog
                                if (dialog != null) {
                                    dialog.cancel()
                                }
                            } catch (e4: Exception) {
                                e4.printStackTrace()
                            }
                        }
                    }
                }
            }
        } catch (e5: Exception) {
            e5.printStackTrace()
        }
    }
}
