// Stand-in for Lottie's animatable value (integer, gradient, scale, point) (not public / not served under this name); only the members AppUtils uses.
package animatable

class AnimatableValue(keyframes: List<Any?>, kind: Int)
