// Stand-in for CameraX's OptionsBundle (not public / not served under this name); only the members AppUtils uses.
package config

object OptionsBundle {
    fun from(config: MutableConfig): Any = throw UnsupportedOperationException("stand-in")
}
