// Stand-in for CameraX's Preview.Builder (not public / not served under this name); only the members AppUtils uses.
package builders

import config.MutableConfig

class PreviewBuilder(defaults: Int) {
    val config: MutableConfig get() = throw UnsupportedOperationException("stand-in")
}
