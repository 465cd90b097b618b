// Stand-in for Compose ui's AndroidCompositionLocals (LocalContext, LocalLifecycleOwner, LocalConfiguration) (not public / not served under this name); only the members AppUtils uses.
package platform

import runtime.CompositionLocal

object AndroidLocals {
    val configuration: CompositionLocal get() = throw UnsupportedOperationException("stand-in")
    val context: CompositionLocal get() = throw UnsupportedOperationException("stand-in")
    val lifecycleOwner: CompositionLocal get() = throw UnsupportedOperationException("stand-in")
}
