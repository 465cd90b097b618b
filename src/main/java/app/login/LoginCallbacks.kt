/*
 * Receives the outcome of Firebase credential sign-in and of the one-tap request, choosing its
 * behavior by kind. A successful completion starts SaveSessionCoroutine in the fragment's
 * lifecycle scope. A failed completion resets the loading flag, logs, and shows a toast whose text
 * depends on whether the exception is a user collision. Failure listeners of kinds 2 and 4 do the
 * same reset, log and toast. Kind 0 falls back to starting Google sign-in, and any other kind only
 * resets and logs.
 */
package app.login

import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.Task
import homework.ai.helper.assistant.ui.login.LoginFragment
import kotlinx.coroutines.launch
import logging.AppLog
import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.FirebaseAuthUserCollisionException

/**
 * One instance type serves both listener interfaces, so a single kind value steers both callbacks;
 * GoogleSignInHandler registers kind 3 for completion and kind 4 for failure.
 */
class LoginCallbacks(
    private val fragment: LoginFragment,
    private val kind: Int,
) : OnFailureListener,
    OnCompleteListener<AuthResult> {
    /**
     * Kind 1 differs from every other kind only by touching authLazy before saving the session;
     * kind 3 and any other value take the else branch.
     */
    override fun onComplete(task: Task<AuthResult>) {
        when (kind) {
            1 -> {
                if (task.isSuccessful) {
                    fragment.authLazy.value
                    // The save runs in lifecycleScope, so it is cancelled if the fragment's
                    // lifecycle is destroyed before it finishes.
                    fragment.lifecycleScope.launch { SaveSessionCoroutine(fragment).run() }
                } else {
                    // If sign in fails, display a message to the user.
                    fragment.authViewModel.resetState()
                    // String concatenation turns a null exception into the text "null" in the log.
                    AppLog.instance.error("signInWithCredential:failure " + task.exception)
                    // A FirebaseAuthUserCollisionException gets its own toast; any other exception, or
                    // none, gets the generic message.
                    if (task.exception is FirebaseAuthUserCollisionException)
                        Toast.makeText(
                            fragment.requireContext(),
                            "Already logged in using facebook. Please try again with facebook.",
                            Toast.LENGTH_SHORT,
                        ).show()
                    else Toast.makeText(
                        fragment.requireContext(),
                        "Authentication failed.",
                        Toast.LENGTH_SHORT,
                    ).show()
                }
            }

            else -> {
                // Kind 3, as registered by GoogleSignInHandler, lands here: a success saves the
                // session without touching authLazy.
                if (task.isSuccessful) {
                    fragment.lifecycleScope.launch { SaveSessionCoroutine(fragment).run() }
                } else {
                    // If sign in fails, display a message to the user.
                    fragment.authViewModel.resetState()
                    AppLog.instance.error("signInWithCredential:failure " + task.exception)
                    if (task.exception is FirebaseAuthUserCollisionException)
                        Toast.makeText(
                            fragment.requireContext(),
                            "Already logged in using facebook. Please try again with facebook.",
                            Toast.LENGTH_SHORT,
                        ).show()
                    else Toast.makeText(
                        fragment.requireContext(),
                        "Authentication failed.",
                        Toast.LENGTH_SHORT,
                    ).show()
                }
            }
        }
    }

    override fun onFailure(e: Exception) {
        when (kind) {
            0 -> {
                // Any failure of kind 0 is recorded and Google sign-in is started, once.
                AppLog.instance.recordException(e)
                fragment.startGoogleSignIn()
                // Only ApiException carries a status code; other exceptions skip this check.
                if (e is ApiException) {
                    when (e.statusCode) {
                        CommonStatusCodes.CANCELED
                            // The user canceled the sign-in; it has started above already
                        -> Unit
                    }
                }
            }

            // Kind 2 matches kind 4 step for step: both reset loading, log the exception and pick
            // the toast by exception type.
            2 -> {
                fragment.authViewModel.resetState()
                AppLog.instance.error("signInWithCredential:failure $e")
                if (e is FirebaseAuthUserCollisionException) Toast.makeText(
                    fragment.requireContext(),
                    "Already logged in using facebook. Please try again with facebook.",
                    Toast.LENGTH_SHORT,
                ).show()
                else Toast.makeText(
                    fragment.requireContext(),
                    "Authentication failed.",
                    Toast.LENGTH_SHORT,
                ).show()
            }

            // GoogleSignInHandler registers this kind on the signInWithCredential task, alongside
            // completion kind 3.
            4 -> {
                fragment.authViewModel.resetState()
                AppLog.instance.error("signInWithCredential:failure $e")
                if (e is FirebaseAuthUserCollisionException) Toast.makeText(
                    fragment.requireContext(),
                    "Already logged in using facebook. Please try again with facebook.",
                    Toast.LENGTH_SHORT,
                ).show()
                else Toast.makeText(
                    fragment.requireContext(),
                    "Authentication failed.",
                    Toast.LENGTH_SHORT,
                ).show()
            }

            else -> {
                // Reached by any failure kind other than 0, 2 and 4; it only clears loading and
                // logs, with no toast.
                fragment.authViewModel.resetState()
                AppLog.instance.error("Google sign in failed $e")
            }
        }
    }
}
