// Stand-in for Compose foundation's magnifier constants (unspecified offset, vector converter) (not public / not served under this name); only the members PremiumItemLambda uses.
package magnifier

object MagnifierDefaults {
    val converter: Any get() = throw UnsupportedOperationException("stand-in")
    val unspecifiedOffset: Long get() = throw UnsupportedOperationException("stand-in")
}
