// Stand-in for Compose foundation-layout's SpacerKt (not public / not served under this name); only the members AppUtils uses.
package layout

import androidx.compose.ui.Modifier
import runtime.Composer

object Spacers {
    fun spacer(modifier: Modifier, composer: Composer): Unit = throw UnsupportedOperationException("stand-in")
}
