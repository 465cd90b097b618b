// Stand-in for Compose ui's SemanticsModifierKt (semantics) (not public / not served under this name); only the members BookmarkContentLambda uses.
package semantics

import androidx.compose.ui.Modifier

object SemanticsModifiers {
    fun semantics(modifier: Modifier, mergeDescendants: Boolean, properties: Function1<*, *>): Modifier = throw UnsupportedOperationException("stand-in")
}
