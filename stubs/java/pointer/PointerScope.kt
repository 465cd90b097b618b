// Stand-in for Compose ui's AwaitPointerEventScope (not public / not served under this name); only the members AppUtils uses.
package pointer

import platform.ViewConfig

class PointerScope {
    class Owner {
        val lastEvent: PointerEvent get() = throw UnsupportedOperationException("stand-in")
    }

    val owner: Owner get() = throw UnsupportedOperationException("stand-in")

    suspend fun awaitEvent(pass: PointerPass): PointerEvent = throw UnsupportedOperationException("stand-in")
    fun viewConfiguration(): ViewConfig = throw UnsupportedOperationException("stand-in")
}
