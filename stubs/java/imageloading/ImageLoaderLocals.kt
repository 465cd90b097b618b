// Stand-in for Coil's LocalImageLoader (not public / not served under this name); only the members BookmarkContentLambda uses.
package imageloading

object ImageLoaderLocals {
    val current: Any get() = throw UnsupportedOperationException("stand-in")
}
