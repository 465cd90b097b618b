// Stand-in for Lottie's KeyframesParser (not public / not served under this name); only the members AppUtils uses.
package parser

import composition.Composition

object Keyframes {
    fun parse(reader: Any, composition: Composition, scale: Float, valueParser: Any, multiDimensional: Boolean): MutableList<Any?> = throw UnsupportedOperationException("stand-in")
}
