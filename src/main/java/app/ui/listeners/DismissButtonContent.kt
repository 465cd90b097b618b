/*
 * Close-icon slot content with an accessibility description, usable wherever a composable lambda
 * is expected.
 */
package app.ui.listeners

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

val DismissButtonContent: @Composable () -> Unit = {
    Icon(Icons.Filled.Close, "Dismiss")
}
