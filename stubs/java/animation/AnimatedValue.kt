// Stand-in for Compose animation-core's Animatable (not public / not served under this name); only the members PremiumItemLambda uses.
package animation

import geometry.OffsetBox

class AnimatedValue(initial: OffsetBox, converter: Any?, threshold: OffsetBox, defaults: Int) {
    val state: Any get() = throw UnsupportedOperationException("stand-in")
}
