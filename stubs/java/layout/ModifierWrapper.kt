// Stand-in for Compose ui's OnSizeChangedModifier (not public / not served under this name); only the members BookmarkContentLambda uses.
package layout

import androidx.compose.ui.Modifier

class ModifierWrapper(val onSizeChanged: Function1<*, *>) : Modifier.Element
