// Stand-in for Compose foundation's RoundedCornerShapeKt (not public / not served under this name); only the members PremiumItemLambda uses.
package shape

object RoundedShapes {
    fun rounded(radius: Float): Any = throw UnsupportedOperationException("stand-in")
}
