// Stand-in for Compose material3's TextField padding defaults (not public / not served under this name); only the members BookmarkContentLambda uses.
package material

object PaddingDefaults {
    val endPadding: Float get() = throw UnsupportedOperationException("stand-in")
    val startPadding: Float get() = throw UnsupportedOperationException("stand-in")
}
