/*
 * Composes the login screen. Kind 0 shows the bare LoginScreen wired to the sign-in and skip
 * actions. Any other kind wraps kind 0 in AppTheme and overlays the notification settings dialog
 * when the UI state flag asks for it.
 */
package app.login

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import components.NotificationSettingsDialog
import homework.ai.helper.assistant.ui.login.LoginFragment
import screens.LoginScreen
import theme.AppTheme

@Composable
fun LoginScreenContent(
    fragment: LoginFragment,
    kind: Int,
) {
    when (kind) {
        0 -> {
            Box {
                LoginScreen(
                    Modifier,
                    LoginActions(fragment, 0),
                    LoginActions(fragment, 1),
                )
            }
        }

        else -> {
            AppTheme(false, false) {
                // The recursion stops here because kind 0 never recurses.
                LoginScreenContent(fragment, 0)
            }
            if (fragment.authViewModel.uiState.value.showNotificationDialog) {
                NotificationSettingsDialog(LoginActions(fragment, 2))
            }
        }
    }
}
