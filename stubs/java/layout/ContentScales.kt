// Stand-in for Compose ui's ContentScale.Companion (not public / not served under this name); only the members PremiumItemLambda uses.
package layout

object ContentScales {
    val fit: Any get() = throw UnsupportedOperationException("stand-in")
}
