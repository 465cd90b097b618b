/*
 * Compose tests of the profile screen, opened from MainActivity's bottom navigation. A signed-in
 * user sees the premium, language, notifications and logout rows; logout confirmed with OK clears
 * the session, keeps the stored age, signs out of Firebase and opens login. Owning premium hides
 * the premium row. The notifications switch sends the user to the system setting, and after a
 * resume the screen mirrors the system state into NOTIFICATION_STATUS.
 */
package homework.ai.helper.assistant.screens

import android.app.NotificationManager
import android.provider.Settings
import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import homework.ai.helper.assistant.R
import homework.ai.helper.assistant.onboard.counterPrefs
import homework.ai.helper.assistant.onboard.prefs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A tall window keeps every profile row on screen for the text lookups.
 */
@Config(qualifiers = "w360dp-h1600dp")
class ProfileTest : ScreenTest() {
    private fun openProfile() {
        start()
        // Selecting the bottom navigation item drives navigation to the profile destination.
        main.binding!!.bottomNav!!.selectedItemId = R.id.profileFragment
        assertAt(R.id.profileFragment)
    }

    /**
     * Asserts that each string resource's text is on screen, or that none of them is, according to
     * shown.
     */
    private fun assertShown(shown: Boolean, vararg ids: Int) = ids.forEach {
        val node = compose.onNodeWithText(text(it))
        if (shown) node.assertExists() else node.assertDoesNotExist()
    }

    @Test
    fun aSignedInUserSeesTheRowsAndLogoutClearsTheSessionAndOpensLogin() {
        // commit writes synchronously, so the values are in place before the activity starts and
        // reads them.
        counterPrefs().edit().putBoolean("IS_LOGGED_IN", true).putString("USER_EMAIL", "ann@example.com").putString("USER_AGE", "14").commit()
        FirebaseAuth.standInAccount("ann@example.com", "uid-ann")
        // Signing in makes currentUser non-null, so the null check after logout shows the Firebase
        // session ended.
        FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential("google-id-token", null))
        openProfile()
        assertShown(true, R.string.premium_version, R.string.profile_language, R.string.profile_notifications, R.string.profile_logout)
        assertShown(false, R.string.profile_login)
        click(text(R.string.profile_logout))
        click(text(R.string.dialog_ok))
        assertAt(R.id.loginFragment)
        assertFalse(counterPrefs().getBoolean("IS_LOGGED_IN", false))
        assertNull(counterPrefs().getString("USER_EMAIL", null))
        // Logout clears the login flag and email but keeps the age.
        assertEquals("14", counterPrefs().getString("USER_AGE", null))
        assertNull(FirebaseAuth.getInstance().currentUser)
    }

    @Test
    fun thePremiumBannerIsHiddenOncePremiumIsOwned() {
        // The monthly subscription flag alone counts as owning premium.
        prefs().edit().putBoolean("monthlySubscribed", true).commit()
        openProfile()
        // Logout is hidden as well, because no user is signed in here.
        assertShown(false, R.string.premium_version, R.string.profile_logout)
        assertShown(true, R.string.profile_language, R.string.profile_login)
    }

    @Test
    fun theNotificationsSwitchOpensTheSystemSettingAndFollowsIt() {
        openProfile()
        // Notifications start out enabled without any setup.
        assertTrue(counterPrefs().getBoolean("NOTIFICATION_STATUS", false))
        compose.onNode(isToggleable()).assertIsOn().performClick()
        // Confirms turning notifications off, which opens the system notification settings.
        click(text(R.string.profile_turn_off))
        assertTrue(started().any { it.action == Settings.ACTION_APP_NOTIFICATION_SETTINGS })
        shadowOf(main.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        // The pause and resume makes the screen read the system setting again.
        controller.pause().resume()
        settle()
        // The default is true, so this passes only if false was written.
        assertFalse(counterPrefs().getBoolean("NOTIFICATION_STATUS", true))
        compose.onNode(isToggleable()).assertIsOff()
    }
}
