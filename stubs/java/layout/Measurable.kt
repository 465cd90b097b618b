// Stand-in for Compose ui's Measurable (not public / not served under this name); only the members PremiumItemLambda uses.
package layout

import androidx.compose.ui.layout.Placeable

interface Measurable {
    fun measure(constraints: Long): Placeable
}
