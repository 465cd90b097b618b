// Stand-in name for androidx.compose.ui.Modifier, used under this name by BookmarkContentLambda.
package modifier

typealias UiModifier = androidx.compose.ui.Modifier
