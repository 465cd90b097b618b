// Stand-in for Compose runtime's CompositionScopedCoroutineScopeCanceller (not public / not served under this name); only the members PremiumItemLambda uses.
package runtime

import kotlinx.coroutines.CoroutineScope

class ScopeHolder(val scope: CoroutineScope)
