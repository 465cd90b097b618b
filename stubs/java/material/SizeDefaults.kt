// Stand-in for Compose material3's ButtonDefaults (MinWidth, MinHeight) (not public / not served under this name); only the members BookmarkContentLambda uses.
package material

object SizeDefaults {
    val minHeight: Float get() = throw UnsupportedOperationException("stand-in")
    val minWidth: Float get() = throw UnsupportedOperationException("stand-in")
}
