// Stand-in for Compose foundation's SelectionAdjustment.Companion (not public / not served under this name); only the members AppUtils uses.
package gestures

object Adjustments {
    val none: Any get() = throw UnsupportedOperationException("stand-in")
    val paragraph: Any get() = throw UnsupportedOperationException("stand-in")
    val word: Any get() = throw UnsupportedOperationException("stand-in")
}
