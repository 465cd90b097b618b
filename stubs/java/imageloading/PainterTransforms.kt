// Stand-in for Coil's AsyncImagePainter.DefaultTransform (not public / not served under this name); only the members BookmarkContentLambda uses.
package imageloading

object PainterTransforms {
    val defaultTransform: Any get() = throw UnsupportedOperationException("stand-in")
}
