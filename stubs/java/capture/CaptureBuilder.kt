// Stand-in for CameraX's ImageCapture.Builder (not public / not served under this name); only the members AppUtils uses.
package capture

class CaptureBuilder(defaults: Int) {
    val config: Any get() = throw UnsupportedOperationException("stand-in")
    fun build(): Any = throw UnsupportedOperationException("stand-in")
}
