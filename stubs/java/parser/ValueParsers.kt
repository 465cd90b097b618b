// Stand-in for Lottie's value parser singletons (not public / not served under this name); only the members AppUtils uses.
package parser

object ValueParsers {
    val floatParser: Any get() = throw UnsupportedOperationException("stand-in")
    val integerParser: Any get() = throw UnsupportedOperationException("stand-in")
    val pointParser: Any get() = throw UnsupportedOperationException("stand-in")
    val scaleParser: Any get() = throw UnsupportedOperationException("stand-in")
}
