// Stand-in for Compose foundation-layout's Arrangement (not public / not served under this name); only the members PremiumItemLambda uses.
package arrange

object Arrangements {
    val center: Any get() = throw UnsupportedOperationException("stand-in")
}
