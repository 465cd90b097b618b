// Stand-in for Compose foundation-layout's WindowInsetsPadding (systemBarsPadding) (not public / not served under this name); only the members AppUtils uses.
package layout

import androidx.compose.ui.Modifier

object SystemBars {
    fun padding(modifier: Modifier): Modifier = throw UnsupportedOperationException("stand-in")
}
