package app.premium2

import android.content.Context
import androidx.compose.runtime.mutableStateOf
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.edit
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import preferences.CounterPreference

/** The profile screen's state: the notification switch, the language summary and the two dialogs. */
@HiltViewModel
class PreferenceStore @Inject constructor(val prefs: CounterPreference) : ViewModel() {
    val counterPreference: CounterPreference get() = prefs
    val preferences: CounterPreference get() = prefs

    val uiState = mutableStateOf(SettingsUiState(getLocalNotificationStatus(), false, false, ""))

    /** NOTIFICATION_STATUS follows whether the system lets this app post notifications. */
    fun checkPermissionIfNeeded(context: Context) {
        prefs.sharedPreferences.edit {
            putBoolean("NOTIFICATION_STATUS", NotificationManagerCompat.from(context).areNotificationsEnabled())
        }
    }

    fun getLocalNotificationStatus(): Boolean = prefs.sharedPreferences.getBoolean("NOTIFICATION_STATUS", true)

    fun setNotificationStatus(enabled: Boolean) {
        uiState.value = uiState.value.copy(notificationsEnabled = enabled)
    }

    fun setLanguage(language: String) {
        uiState.value = uiState.value.copy(summary = language)
    }

    fun setDialogShown(shown: Boolean) {
        uiState.value = uiState.value.copy(showLogoutDialog = shown)
    }

    fun setSecondDialogShown(shown: Boolean) {
        uiState.value = uiState.value.copy(showPermissionDialog = shown)
    }
}

data class SettingsUiState(
    val notificationsEnabled: Boolean,
    val showPermissionDialog: Boolean,
    val showLogoutDialog: Boolean,
    val summary: String,
)
