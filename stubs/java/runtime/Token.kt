// Stand-in for Compose runtime's structuralEqualityPolicy holder (not public / not served under this name); only the members AppUtils uses.
package runtime

object Token {
    val structural: Any get() = throw UnsupportedOperationException("stand-in")
}
