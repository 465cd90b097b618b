package ui.layout

import androidx.compose.ui.node.currentValueOf
import kotlin.jvm.internal.Lambda
import nodes.ConfigurationNode

class ProviderLambda(val owner: ConfigurationNode, val index: Int) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        // Index 0 reads a value; any other index updates the owner's configuration and returns
        // Unit.
        when(index) {
            // Configured value of the owner's composition local, or the default when none is set
            0 -> {
                val local = CompositionLocals.localConfiguration
                val configured = owner.currentValueOf(local).configuredValue
                return configured ?: ClickableHost.defaultConfiguredValue
            }
            else -> {
                owner.updateConfiguration();
                return Unit
            }
        }
    }
}
