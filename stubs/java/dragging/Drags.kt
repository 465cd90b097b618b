// Stand-in for Compose foundation's DragGestureDetectorKt (drag, awaitTouchSlop move) (not public / not served under this name); only the members AppUtils uses.
package dragging

import pointer.PointerChange
import pointer.PointerScope

object Drags {
    suspend fun awaitMove(pointerId: Long, scope: PointerScope): PointerChange? = throw UnsupportedOperationException("stand-in")
    suspend fun drag(scope: PointerScope, pointerId: Long, onDrag: Any): Boolean = throw UnsupportedOperationException("stand-in")
}
