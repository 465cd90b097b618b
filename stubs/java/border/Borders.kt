// Stand-in for Compose foundation's BorderKt (not public / not served under this name); only the members PremiumItemLambda uses.
package border

import androidx.compose.ui.Modifier

object Borders {
    fun border(modifier: Modifier, width: Float, color: Long, shape: Any?): Modifier = throw UnsupportedOperationException("stand-in")
}
