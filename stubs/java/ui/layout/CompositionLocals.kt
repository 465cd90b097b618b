// Stand-in for Compose material3's ripple-configuration composition local (not public / not served under this name); only the members ProviderLambda uses.
package ui.layout

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

object CompositionLocals {
    class Configuration(val configuredValue: Any?)

    val localConfiguration: ProvidableCompositionLocal<Configuration> = staticCompositionLocalOf { Configuration(null) }
}
