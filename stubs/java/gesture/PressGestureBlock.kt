// Stand-in for Compose foundation's press-gesture pointer-input block (not public / not served under this name); only the members PremiumItemLambda uses.
package gesture

import interaction.MutableInteractions
import kotlinx.coroutines.CoroutineScope
import runtime.SlotHolder

class PressGestureBlock(val scope: CoroutineScope, val state: SlotHolder, val interactions: MutableInteractions, val handler: Any?, val continuation: Any?)
