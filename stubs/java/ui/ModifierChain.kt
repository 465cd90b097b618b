// Stand-in name for androidx.compose.ui.Modifier, used under this name by PremiumItemLambda.
package ui

typealias ModifierChain = androidx.compose.ui.Modifier
