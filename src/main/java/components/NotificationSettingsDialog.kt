/*
 * Shows a dialog whose only button calls onOpenSettings. Because onDismissRequest is empty, a back
 * press or outside tap leaves the dialog showing until the caller stops composing it.
 */
package components

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import homework.ai.helper.assistant.R

@Composable
fun NotificationSettingsDialog(onOpenSettings: () -> Any?) {
    AlertDialog(
        onDismissRequest = {},
        text = { Text(stringResource(R.string.notification_settings_text)) },
        confirmButton = {
            TextButton(onClick = { onOpenSettings() }) { Text(stringResource(R.string.notification_settings_open)) }
        },
    )
}
