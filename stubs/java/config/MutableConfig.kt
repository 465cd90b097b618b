// Stand-in for CameraX's MutableOptionsBundle (not public / not served under this name); only the members AppUtils uses.
package config

class MutableConfig {
    fun insert(option: Any?, value: Any?): Unit = throw UnsupportedOperationException("stand-in")
}
