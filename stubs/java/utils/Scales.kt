// Stand-in for Lottie's Utils.dpScale (not public / not served under this name); only the members AppUtils uses.
package utils

object Scales {
    fun dpScale(): Float = throw UnsupportedOperationException("stand-in")
}
