// Stand-in for Compose ui's Alignment.Companion (not public / not served under this name); only the members AppUtils, PremiumItemLambda use.
package ui

object Alignments {
    val bottomCenter: Any get() = throw UnsupportedOperationException("stand-in")
    val centerHorizontally: Any get() = throw UnsupportedOperationException("stand-in")
    val centerVertically: Any get() = throw UnsupportedOperationException("stand-in")
    val top: Any get() = throw UnsupportedOperationException("stand-in")
    val topEnd: Any get() = throw UnsupportedOperationException("stand-in")
    val topStart: Any get() = throw UnsupportedOperationException("stand-in")
}
