/*
 * Builds the profile screen's Compose content, binding each settings row and dialog to a
 * ProfileActionHandler or ProfileLambda chosen by a fixed index. Index 0 reads uiState from the
 * settings view model and uses its values to show or hide the permission and logout dialogs. Any
 * other index wraps an index-0 instance in AppTheme.
 */
package app.premium2

import androidx.compose.runtime.Composable
import app.lambdas.ProfileLambda
import app.settings.SettingsComponents
import theme.AppTheme
import homework.ai.helper.assistant.ui.profile.ProfileFragment

// The main Compose content for ProfileFragment.
// Index 0 is the settings screen with its dialogs; any other index wraps it in the app scaffold.

class ProfileScreenContent(private val fragment: ProfileFragment, private val index: Int) {
    @Composable
    operator fun invoke() {
        when (index) {
            0 -> {
                val uiState = fragment.settingsViewModel.uiState

                // Settings components — the actual feature rows
                SettingsComponents.SettingsScreen(
                    uiState.value.notificationsEnabled,
                    fragment.prefs,
                    ProfileActionHandler(fragment, 5),
                    ProfileLambda(fragment, 23),
                    ProfileActionHandler(fragment, 6),
                    ProfileActionHandler(fragment, 7),
                    ProfileActionHandler(fragment, 8),
                    ProfileActionHandler(fragment, 9),
                    ProfileActionHandler(fragment, 10),
                    ProfileActionHandler(fragment, 11),
                    ProfileActionHandler(fragment, 12),
                    ProfileActionHandler(fragment, 1),
                    ProfileActionHandler(fragment, 2)
                )

                // Permission dialog — conditional
                if (uiState.value.showPermissionDialog) {
                    SettingsComponents.PermissionDialog(
                        ProfileActionHandler(fragment, 3)
                    )
                }

                // Logout dialog — conditional
                if (uiState.value.showLogoutDialog) {
                    SettingsComponents.LogoutDialog(
                        ProfileActionHandler(fragment, 4)
                    )
                }
            }
            else -> {
                AppTheme(false, false) {
                    // Passing 0 here ends the nesting, because any non-zero index would wrap
                    // itself again without limit.
                    ProfileScreenContent(fragment, 0)()
                }
            }
        }
    }
}
