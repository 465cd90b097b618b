// Stand-in for Compose ui's Modifier companion holder (not public / not served under this name); only the members PremiumItemLambda uses.
package ui

import androidx.compose.ui.Modifier

object EmptyModifier {
    val instance: Modifier = Modifier
}
