/*
 * Handles the two results of Google sign-in by kind. Kind 0 turns a signed-in account's ID token
 * into a Firebase credential and signs in, reporting through LoginCallbacks kinds 3 and 4. Any
 * other kind launches the account picker from a one-tap BeginSignInResult. The value is cast
 * without a check, so the caller must pass the type that matches the kind.
 */
package app.login

import androidx.activity.result.IntentSenderRequest
import com.google.android.gms.auth.api.identity.BeginSignInResult
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import homework.ai.helper.assistant.ui.login.LoginFragment
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import logging.AppLog

class GoogleSignInHandler(
    private val fragment: LoginFragment,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            // An account without an ID token does nothing: there is no sign-in and no callback.
            0 ->
                (value as GoogleSignInAccount).getIdToken()?.let {
                    val credential = GoogleAuthProvider.getCredential(it, null)
                    (fragment.authLazy.value as FirebaseAuth).signInWithCredential(credential).addOnCompleteListener(
                        LoginCallbacks(
                            fragment,
                            3,
                        ),
                    ).addOnFailureListener(LoginCallbacks(fragment, 4))
                }

            else -> {
                val result = value as BeginSignInResult
                try {
                    fragment.pickerLauncher.launch(IntentSenderRequest.Builder(result.pendingIntent.intentSender).build())
                } catch (e: Exception) {
                    AppLog.instance.recordException(e)
                }
            }
        }
    }
}
