// Stand-in for Compose foundation's RoundedCornerShapeKt (not public / not served under this name); only the members BookmarkContentLambda uses.
package shapes

object RoundedShapes {
    fun rounded(percent: Int): Any = throw UnsupportedOperationException("stand-in")
}
