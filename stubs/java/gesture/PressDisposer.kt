// Stand-in for Compose foundation's press-interaction DisposableEffect lambda (not public / not served under this name); only the members PremiumItemLambda uses.
package gesture

import interaction.MutableInteractions
import runtime.SlotHolder

class PressDisposer(val kind: Int, val state: SlotHolder, val interactions: MutableInteractions)
