/*
 * Turns a sign-in activity result into a GoogleSignIn task and attaches two listeners, both built
 * on the fragment. Success goes through a TaskCallbackAdapter wrapping a GoogleSignInHandler, and
 * failure goes to LoginCallbacks.
 */
package handlers

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.login.GoogleSignInHandler
import app.login.LoginCallbacks
import app.ui.listeners.TaskCallbackAdapter
import com.google.android.gms.auth.api.signin.GoogleSignIn
import homework.ai.helper.assistant.ui.login.LoginFragment

/** The GoogleSignIn result: the account goes on to Firebase Auth, a failure is logged. */
class ResultListener(private val fragment: LoginFragment, private val kind: Int) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        // Both listeners sit on the same task, so only one of them runs, once the task completes.
        GoogleSignIn.getSignedInAccountFromIntent(result.data)
            .addOnSuccessListener(TaskCallbackAdapter(GoogleSignInHandler(fragment, 0), 4))
            .addOnFailureListener(LoginCallbacks(fragment, 5))
    }
}
