// Stand-in for Compose ui-text's FontKt (Font(resId, weight)) (not public / not served under this name); only the members PremiumItemLambda uses.
package typography

object AppFonts {
    fun font(weight: Any?, defaults: Int): Any = throw UnsupportedOperationException("stand-in")
}
