// Stand-in for Compose ui's SuspendingPointerInputFilter (pointerInput) (not public / not served under this name); only the members PremiumItemLambda uses.
package input

import androidx.compose.ui.Modifier
import app.lambdas.ComposableFunction2
import interaction.MutableInteractions

object PointerInputModifier {
    fun create(modifier: Modifier, key: MutableInteractions, block: ComposableFunction2): Modifier = throw UnsupportedOperationException("stand-in")
}
