// Stand-in for the image cropper's CropType (not public / not served under this name); only the members AppUtils uses.
package screens

object CropMode {
    val standard: Any get() = throw UnsupportedOperationException("stand-in")
}
