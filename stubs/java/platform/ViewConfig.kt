// Stand-in for Compose ui's ViewConfiguration (not public / not served under this name); only the members AppUtils uses.
package platform

class ViewConfig {
    fun doubleTapTimeoutMillis(): Long = throw UnsupportedOperationException("stand-in")
    fun touchSlop(): Float = throw UnsupportedOperationException("stand-in")
}
