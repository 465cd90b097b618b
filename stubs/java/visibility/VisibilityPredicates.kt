// Stand-in for Compose animation's AnimatedVisibility predicate holder (not public / not served under this name); only the members PremiumItemLambda uses.
package visibility

object VisibilityPredicates {
    val isVisible: Any get() = throw UnsupportedOperationException("stand-in")
}
