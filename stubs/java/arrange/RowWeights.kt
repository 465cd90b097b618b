// Stand-in for Compose foundation-layout's RowScopeInstance (weight) (not public / not served under this name); only the members PremiumItemLambda uses.
package arrange

import androidx.compose.ui.Modifier

object RowWeights {
    fun weight(modifier: Modifier, weight: Float): Modifier = throw UnsupportedOperationException("stand-in")
}
