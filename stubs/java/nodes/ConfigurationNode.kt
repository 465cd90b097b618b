// Stand-in for Compose material3's ripple node that reads the ripple configuration (not public / not served under this name); only the members ProviderLambda uses.
package nodes

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode

class ConfigurationNode : Modifier.Node(), CompositionLocalConsumerModifierNode {
    fun updateConfiguration(): Unit = throw UnsupportedOperationException("stand-in")
}
