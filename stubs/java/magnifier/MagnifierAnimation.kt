// Stand-in for Compose foundation's magnifier animation LaunchedEffect block (not public / not served under this name); only the members PremiumItemLambda uses.
package magnifier

import animation.AnimatedValue
import runtime.ContentSlot

class MagnifierAnimation(val target: ContentSlot, val animated: AnimatedValue, val continuation: Any?)
