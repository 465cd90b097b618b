// Stand-in for Lottie's AnimatableFloatValue (not public / not served under this name); only the members AppUtils uses.
package animatable

class AnimatableFloat(keyframes: List<Any?>)
