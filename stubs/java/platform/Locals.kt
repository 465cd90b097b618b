// Stand-in for Compose ui's CompositionLocals (LocalDensity, LocalLayoutDirection) (not public / not served under this name); only the members AppUtils uses.
package platform

import runtime.CompositionLocal

object Locals {
    val density: CompositionLocal get() = throw UnsupportedOperationException("stand-in")
    val layoutDirection: CompositionLocal get() = throw UnsupportedOperationException("stand-in")
}
