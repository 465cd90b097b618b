// Stand-in for Compose ui's PointerEvent (not public / not served under this name); only the members AppUtils uses.
package pointer

class PointerEvent {
    val changes: List<Any?> get() = throw UnsupportedOperationException("stand-in")
}
