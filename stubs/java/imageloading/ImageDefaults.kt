// Stand-in for Coil's DefaultFilterQuality (not public / not served under this name); only the members BookmarkContentLambda uses.
package imageloading

object ImageDefaults {
    val defaultQuality: Any get() = throw UnsupportedOperationException("stand-in")
}
