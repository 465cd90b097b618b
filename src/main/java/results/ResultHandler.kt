package results

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.login.LoginCallbacks
import com.google.android.gms.auth.api.identity.SignInClient
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import homework.ai.helper.assistant.ui.login.LoginFragment
import logging.AppLog

/** The One Tap result: its Google ID token signs in to Firebase Auth. */
class ResultHandler(private val fragment: LoginFragment, private val kind: Int) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        try {
            val credential = (fragment.signInClientLazy.value as SignInClient).getSignInCredentialFromIntent(result.data)
            val authCredential = GoogleAuthProvider.getCredential(credential.googleIdToken, null)
            (fragment.authLazy.value as FirebaseAuth).signInWithCredential(authCredential)
                .addOnCompleteListener(LoginCallbacks(fragment, 1))
                .addOnFailureListener(LoginCallbacks(fragment, 2))
        } catch (e: Exception) {
            fragment.authViewModel.resetState()
            AppLog.instance.error("Google sign in failed $e")
        }
    }
}
