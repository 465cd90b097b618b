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
            val preference = activity.getMainViewModel().counterPreference
            val splashMessages = activity.getMainViewModel().counterPreference.preferences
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
            if (splashType.element != null && splashType.element != "null" && splashType.element!!
                    .length > 0
            ) {
                if (N8.m_2.M(splashType.element!!, "display")) {
                    try {
                        val dialog = activity.getLoadingDialog()
                        if (dialog != null) {
                            dialog.cancel()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        return
                    }
                } else {
                    if (N8.m_2.M(splashType.element!!, "url")) {
                        if (url.element != null && N8.f_2.Y(url.element!!, "app-links.example")) {
                            MainActivity.Companion.handleDeepLink(
                                activity,
                                url.element!!,
                                activity.getApplicationContext()
                            )
                        }
                        if (url.element != null && url.element!!.length != 0) {
                            try {
                                val intent = Intent("android.intent.action.VIEW")
                                intent.setData(Uri.parse(url.element))
                                activity.startActivity(intent)
                            } catch (e2: Exception) {
                                e2.printStackTrace()
                            }
                        }
                        val dialog = activity.getLoadingDialog()
                        if (dialog != null) {
                            dialog.cancel()
                        }
                    } else if (N8.m_2.M(splashType.element!!, "inapp")) {
                        if (fragment.element == null || fragment.element!!.length == 0) {
                            try {
                                val dialog = activity.getLoadingDialog()
                                if (dialog != null) {
                                    dialog.cancel()
                                }
                            } catch (e3: Exception) {
                                e3.printStackTrace()
                            }
                        } else {
                            if (N8.f_2.Y(
                                    fragment.element!!,
                                    "legacy-links.example"
                                )
                            ) {
                                fragment.element = N8.m_2.S(
                                    fragment.element!!,
                                    "legacy-links.example",
                                    "app-links.example"
                                )
                            }
                            if (N8.f_2.Y(
                                    fragment.element!!,
                                    "legacyapp://app"
                                )
                            ) {
                                fragment.element = N8.m_2.S(
                                    fragment.element!!,
                                    "legacyapp://app",
                                    "app-links.example"
                                )
                            }
                            if (N8.f_2.Y(
                                    fragment.element!!,
                                    "app-links.example"
                                )
                            ) {
                                MainActivity.Companion.handleDeepLink(
                                    activity,
                                    fragment.element!!,
                                    activity
                                )
                            }
                            try {
                                val dialog = activity.getLoadingDialog()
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
