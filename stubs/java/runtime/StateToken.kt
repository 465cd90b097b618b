// Stand-in for Compose runtime's structuralEqualityPolicy holder (not public / not served under this name); only the members PremiumItemLambda uses.
package runtime

object StateToken {
    val policy: Any get() = throw UnsupportedOperationException("stand-in")
}
