// Stand-in for Compose ui-graphics' ColorKt (Color(argb)) (not public / not served under this name); only the members PremiumItemLambda uses.
package graphics

object ColorUtils {
    fun fromArgb(argb: Int): Long = throw UnsupportedOperationException("stand-in")
}
