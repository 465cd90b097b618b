// Stand-in for Compose ui's Modifier companion holder (not public / not served under this name); only the members AppUtils uses.
package ui

import androidx.compose.ui.Modifier

object ModifierCompanion {
    val instance: Modifier = Modifier
}
