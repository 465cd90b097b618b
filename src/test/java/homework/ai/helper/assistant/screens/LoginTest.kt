/*
 * Compose tests of LoginFragment, opened by bookmarking an answer on the home page while signed
 * out. signIn taps the Google button, waits for the GoogleSignIn intent that the fallback starts,
 * then runs the Firebase credential step directly with the fragment's LoginCallbacks. On success
 * the email and login flag go into the counter prefs and the app moves home, or to the pending
 * answer's result. The other tests cover skipping, a cancelled One Tap starting exactly one
 * fallback, and a failed sign-in.
 */
package homework.ai.helper.assistant.screens

import android.net.Uri
import app.login.LoginCallbacks
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import homework.ai.helper.assistant.R
import homework.ai.helper.assistant.onboard.counterPrefs
import homework.ai.helper.assistant.onboard.tap
import homework.ai.helper.assistant.onboard.waitFor
import homework.ai.helper.assistant.ui.home.HomeFragment
import homework.ai.helper.assistant.ui.login.LoginFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class LoginTest : ScreenTest() {
    /** Bookmarking an answer on the home page while signed out opens login; typing first leaves the answer pending. */
    private fun openLogin(pendingAnswer: Boolean) {
        start()
        val webView = (shown() as HomeFragment).binding!!.webView
        // A typed question on the home page makes its answer the pending one that login later
        // returns to.
        if (pendingAnswer) tap(webView, "file:///typed-result/" + Uri.encode("2+2?"))
        // The bookmark carries the uid, question and markdown that the result page later receives.
        tap(webView, "file:///add-bookmark/" + Uri.encode("""{"uid":"u1","question":"2+2?","markdown":"**4**"}"""))
        assertAt(R.id.loginFragment)
    }

    /**
     * One Tap fails here, so the code falls back to GoogleSignIn's intent. GoogleSignInAccount has no
     * public factory that carries an ID token, so the sign-in goes on from the Firebase credential step.
     */
    private fun signIn() {
        click(text(R.string.login_google))
        // Built only to compare components with the intent the app starts.
        val googleSignIn = GoogleSignIn.getClient(main, GoogleSignInOptions.DEFAULT_SIGN_IN).signInIntent
        // started() drains the queue on each poll, so this waits until the sign-in intent shows up
        // among new starts.
        waitFor { started().any { it.component == googleSignIn.component } }
        val login = shown() as LoginFragment
        // The credential step runs directly, with completion and failure routed to LoginCallbacks
        // for the shown fragment.
        FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential("google-id-token", null))
            .addOnCompleteListener(LoginCallbacks(login, 3)).addOnFailureListener(LoginCallbacks(login, 4))
        settle()
    }

    @Test
    fun signingInStoresTheUserAndGoesHome() {
        // Sets which account the credential sign-in yields; ScreenTest clears it after each test.
        FirebaseAuth.standInAccount("ann@example.com", "uid-ann")
        openLogin(pendingAnswer = false)
        signIn()
        assertEquals("ann@example.com", counterPrefs().getString("USER_EMAIL", null))
        assertTrue(counterPrefs().getBoolean("IS_LOGGED_IN", false))
        assertAt(R.id.homeFragment)
    }

    @Test
    fun signingInWithAnAnswerPendingReturnsToItsResult() {
        FirebaseAuth.standInAccount("ann@example.com", "uid-ann")
        openLogin(pendingAnswer = true)
        signIn()
        assertAt(R.id.resultFragment)
        val inserted = shadowOf(finishResultPage()).lastLoadedUrl
        // The loaded URL doubles as the failure message, so a mismatch shows the actual script.
        assertTrue(inserted, inserted.startsWith("javascript:insertResult(") && "\"markdown\":\"**4**\"" in inserted && "\"question\":\"2+2?\"" in inserted)
    }

    @Test
    fun skipGoesHomeWithoutSigningIn() {
        openLogin(pendingAnswer = false)
        click(text(R.string.login_skip))
        assertAt(R.id.homeFragment)
        assertTrue(counterPrefs().getBoolean("IS_SKIPPED", false))
        assertFalse(counterPrefs().getBoolean("IS_LOGGED_IN", false))
    }

    @Test
    fun aCanceledOneTapStartsGoogleSignInOnce() {
        openLogin(pendingAnswer = false)
        // Drains starts from the launch and from opening login, so the count below sees only the
        // fallback.
        started()
        // Reports a cancelled One Tap to the fragment, as its failure path would receive it.
        LoginCallbacks(shown() as LoginFragment, 0).onFailure(ApiException(Status(CommonStatusCodes.CANCELED)))
        settle()
        val googleSignIn = GoogleSignIn.getClient(main, GoogleSignInOptions.DEFAULT_SIGN_IN).signInIntent
        // Exactly one start: a cancel must not launch GoogleSignIn twice.
        assertEquals(1, started().count { it.component == googleSignIn.component })
    }

    @Test
    fun aFailedSignInShowsItsMessageAndStaysOnLogin() {
        // No account is set here, and this test expects the credential sign-in to fail.
        openLogin(pendingAnswer = false)
        signIn()
        // The failure is reported to the user as a toast with this text.
        assertEquals("Authentication failed.", ShadowToast.getTextOfLatestToast())
        assertFalse(counterPrefs().getBoolean("IS_LOGGED_IN", false))
        assertAt(R.id.loginFragment)
    }
}
