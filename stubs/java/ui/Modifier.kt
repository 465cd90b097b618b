// Stand-in name for androidx.compose.ui.Modifier, used under this name by AppUtils.
package ui

typealias Modifier = androidx.compose.ui.Modifier
