// Stand-in for Compose ui's Modifier companion holder (not public / not served under this name); only the members BookmarkContentLambda uses.
package modifier

import androidx.compose.ui.Modifier

object BaseModifier {
    val instance: Modifier = Modifier
}
