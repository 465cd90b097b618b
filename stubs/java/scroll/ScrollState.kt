// Stand-in for Compose foundation's ScrollState (not public / not served under this name); only the members AppUtils uses.
package scroll

class ScrollState {
    companion object {
        val saver: Any get() = throw UnsupportedOperationException("stand-in")
    }
}
