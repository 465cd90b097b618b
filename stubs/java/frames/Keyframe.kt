// Stand-in for Lottie's Keyframe (not public / not served under this name); only the members AppUtils uses.
package frames

class Keyframe(val start: Any?, val end: Any?)
