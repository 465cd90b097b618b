// Stand-in for Lottie's GradientColor (not public / not served under this name); only the members AppUtils uses.
package content

class Gradient {
    val positions: FloatArray get() = throw UnsupportedOperationException("stand-in")
    fun withPositions(positions: FloatArray): Gradient = throw UnsupportedOperationException("stand-in")
}
