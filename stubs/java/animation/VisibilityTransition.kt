// Stand-in for Compose animation's Transition as AnimatedVisibility reads it (not public / not served under this name); only the members PremiumItemLambda uses.
package animation

import androidx.compose.runtime.State

class VisibilityTransition {
    val state: State<Any?> get() = throw UnsupportedOperationException("stand-in")
}
