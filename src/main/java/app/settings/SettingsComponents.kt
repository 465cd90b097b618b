package app.settings

import android.content.SharedPreferences
import android.graphics.Color
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.lifecycle.viewmodel.compose.viewModel
import app.fonts.AppFonts
import app.premium2.ChainedToggleAction
import app.premium2.PreferenceStore
import app.premium2.PremiumListContent
import app.premium2.SettingsToggleAction
import homework.ai.helper.assistant.R

object SettingsComponents {
    /** The profile list; the logout row follows it while someone is logged in. */
    @Composable
    fun SettingsScreen(
        notificationsEnabled: Boolean,
        preferences: SharedPreferences,
        onTutorialClick: () -> Any?,
        onNotificationsChange: (Boolean) -> Unit,
        onAgeClick: () -> Any?,
        onTermsClick: () -> Any?,
        onPrivacyClick: () -> Any?,
        onLogoutClick: () -> Any?,
        onPremiumClick: () -> Any?,
        onLanguageClick: () -> Any?,
        onLoginClick: () -> Any?,
        onRateClick: () -> Any?,
        onShareClick: () -> Any?,
    ) {
        val store: PreferenceStore = viewModel()
        val rows = PremiumListContent(
            preferences, store, onPremiumClick, 0, onLanguageClick, onNotificationsChange, notificationsEnabled,
            onTutorialClick, onAgeClick, 0, onTermsClick, onPrivacyClick, onRateClick, onShareClick, onLoginClick,
        )
        LazyColumn(
            Modifier.fillMaxSize().padding(horizontal = 16.dp),
            contentPadding = PaddingValues(vertical = 16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            rows(this)
            if (store.prefs.isLoggedIn()) {
                item {
                    TextButton(onClick = { onLogoutClick() }, modifier = Modifier.fillMaxWidth()) {
                        Text(stringResource(R.string.profile_logout))
                    }
                }
            }
        }
    }

    @Composable
    fun PermissionDialog(onConfirm: () -> Any?) {
        val store: PreferenceStore = viewModel()
        Dialog(onDismissRequest = SettingsToggleAction(store, 3)) {
            DialogCard(store, onConfirm, 1)
        }
    }

    @Composable
    fun LogoutDialog(onConfirm: () -> Any?) {
        val store: PreferenceStore = viewModel()
        Dialog(onDismissRequest = SettingsToggleAction(store, 1)) {
            DialogCard(store, onConfirm, 0)
        }
    }

    /** The dialogs' card: variant 0 asks to log out, any other variant to change the notification setting. */
    @Composable
    private fun DialogCard(store: PreferenceStore, onConfirm: () -> Any?, variant: Int) {
        val cornerRadius = 24f
        val spacing = 8f
        val buttonPadding = 4f
        val title: String
        val primaryText: String
        val secondaryText: String
        if (variant == 0) {
            title = stringResource(R.string.profile_logout_title)
            primaryText = stringResource(R.string.dialog_ok)
            secondaryText = stringResource(R.string.dialog_cancel)
        } else if (store.preferences.sharedPreferences.getBoolean("NOTIFICATION_STATUS", true)) {
            title = stringResource(R.string.profile_notifications_on_title)
            primaryText = stringResource(R.string.profile_turn_off)
            secondaryText = stringResource(R.string.profile_not_now)
        } else {
            title = stringResource(R.string.profile_notifications_off_title)
            primaryText = stringResource(R.string.profile_turn_on)
            secondaryText = stringResource(R.string.profile_not_now)
        }
        val shape = RoundedCornerShape(cornerRadius.dp)
        val accent = androidx.compose.ui.graphics.Color(Color.parseColor("#5552FF"))
        val font = FontFamily(AppFonts.font(null))
        Box(Modifier.fillMaxWidth().background(androidx.compose.ui.graphics.Color.White, shape)) {
            Column(Modifier.padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                Text(title, Modifier.padding(vertical = 5.dp), fontSize = 14.sp, fontFamily = font, textAlign = TextAlign.Center)
                Row(Modifier.height(64.dp).padding(spacing.dp), horizontalArrangement = Arrangement.Center) {
                    Box(
                        Modifier.weight(1f).fillMaxHeight().clip(shape)
                            .clickable(onClick = ChainedToggleAction(store, onConfirm, if (variant == 0) 0 else 1))
                            .background(accent, shape).padding(buttonPadding.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        Text(primaryText, color = androidx.compose.ui.graphics.Color.White, fontSize = 14.sp, fontWeight = FontWeight.SemiBold, fontFamily = font)
                    }
                    Spacer(Modifier.width(spacing.dp))
                    Box(
                        Modifier.weight(1f).fillMaxHeight().border(1.dp, accent, shape).clip(shape)
                            .clickable(onClick = SettingsToggleAction(store, if (variant == 0) 1 else 3))
                            .padding(buttonPadding.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        Text(secondaryText, color = accent, fontSize = 14.sp, fontWeight = FontWeight.SemiBold, fontFamily = font)
                    }
                }
            }
        }
    }
}
