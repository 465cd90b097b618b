// Stand-in for an R8-merged class of Compose statics (Modifier.clickable, IntSize packing) (not public / not served under this name); only the members PremiumItemLambda uses.
package util

import androidx.compose.ui.Modifier
import app.lambdas.ComposableAction

object ModifierUtils {
    fun clickable(modifier: Modifier, onClick: ComposableAction): Modifier = throw UnsupportedOperationException("stand-in")
    fun packSize(width: Int, height: Int): Long = throw UnsupportedOperationException("stand-in")
}
