/*
 * Finishes a successful sign-in by storing the Firebase user's email and a logged-in flag in
 * shared preferences. It then marks the state as logged in, clears loading, and navigates home or
 * to the result screen based on the pending question. LoginCallbacks runs it from the fragment's
 * lifecycle scope after a successful credential sign-in.
 */
package app.login

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import homework.ai.helper.assistant.ui.login.LoginFragment
import logging.AppLog
import navigation.navigateSafely

class SaveSessionCoroutine(
    private val fragment: LoginFragment,
) {
    suspend fun run() {
        val viewModel = fragment.authViewModel
        val currentUser = FirebaseAuth.getInstance().currentUser
        // With no signed-in user the email is null, and the key is written with null.
        val email = if (currentUser != null) currentUser.email else null
        val editor = viewModel.prefs.sharedPreferences.edit()
        editor.putString("USER_EMAIL", email)
        editor.apply()

        val loginEditor = fragment.authViewModel.prefs.sharedPreferences.edit()
        loginEditor.putBoolean("IS_LOGGED_IN", true)
        loginEditor.apply()
        fragment.authViewModel.uiState.value = fragment.authViewModel.uiState.value.copy(isLoggedIn = true)
        fragment.authViewModel.resetState()

        val signedInUser = FirebaseAuth.getInstance().currentUser
        (fragment.firestoreLazy
            .value as FirebaseFirestore)
            .collection("users")
            .document((if (signedInUser != null) signedInUser.email else null) ?: "")

        AppLog.instance.debug("similin skip clicked " + fragment.loginViewModel.question)
        // Same routing rule as the skip action: an empty or "null" question goes home, and
        // anything else goes to the result screen.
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
    }
}
