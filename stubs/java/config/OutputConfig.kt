// Stand-in for CameraX's ImageOutputConfig (target-rotation option, validation) (not public / not served under this name); only the members AppUtils uses.
package config

object OutputConfig {
    val targetOption: Any get() = throw UnsupportedOperationException("stand-in")
    fun validate(config: PreviewConfig): Unit = throw UnsupportedOperationException("stand-in")
}
