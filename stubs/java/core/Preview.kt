// Stand-in for CameraX's Preview use case (built from its config) (not public / not served under this name); only the members AppUtils uses.
package core

import config.PreviewConfig

class Preview(config: PreviewConfig) {
    var executor: Any? = null

    companion object {
        val defaultExecutor: Any get() = throw UnsupportedOperationException("stand-in")
    }
}
