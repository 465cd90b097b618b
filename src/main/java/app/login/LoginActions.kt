/*
 * Supplies the login screen's actions as no-argument functions chosen by kind. Kind 0 signs out of
 * Firebase and begins one-tap Google sign-in, and kind 1 marks login as skipped and navigates
 * onward. Kind 2 opens the system notification settings for this app, and any other kind returns a
 * new SignInClient. Each branch must yield a value because invoke returns Any.
 */
package app.login

import android.content.Intent
import android.provider.Settings
import app.ui.listeners.TaskCallbackAdapter
import com.google.android.gms.auth.api.identity.Identity
import com.google.android.gms.auth.api.identity.SignInClient
import com.google.firebase.auth.FirebaseAuth
import homework.ai.helper.assistant.ui.login.LoginFragment
import logging.AppLog
import navigation.navigateSafely

class LoginActions(
    private val fragment: LoginFragment,
    private val kind: Int,
) : () -> Any {
    override fun invoke(): Any =
        when (kind) {
            0 -> {
                FirebaseAuth.getInstance().signOut()
                ((fragment.signInClientLazy.value as SignInClient).beginSignIn(fragment.signInRequestLazy.value)).addOnSuccessListener(
                    TaskCallbackAdapter(
                        GoogleSignInHandler(fragment, 1),
                        4,
                    ),
                ).addOnFailureListener(LoginCallbacks(fragment, 0))
                Unit
            }

            1 -> {
                fragment.authViewModel.prefs.setLoginSkipped(true)
                AppLog.instance.debug("similin skip clicked " + fragment.loginViewModel.question)
                // An empty question or the literal text "null" sends the user home; any other
                // question goes to the result screen with its type.
                if (fragment.loginViewModel.question.length == 0 || (fragment.loginViewModel.question == "null")) {
                    fragment.navigateSafely(
                        ToHomeAction(null),
                    )
                } else {
                    fragment.navigateSafely(
                        ToResultAction(
                            fragment.loginViewModel.questionType,
                        ),
                    )
                }
                Unit
            }

            2 -> {
                val intent = Intent()
                intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                intent.putExtra(Settings.EXTRA_APP_PACKAGE, fragment.requireActivity().packageName)
                fragment.requireActivity().startActivity(intent)
                Unit
            }

            else -> Identity.getSignInClient(fragment.requireContext())
        }
}
