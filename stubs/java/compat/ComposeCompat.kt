// Stand-in for an R8-merged class of Compose statics (VelocityTracker.addPointerInputChange, rememberSaveable) (not public / not served under this name); only the members BookmarkContentLambda uses.
package compat

import pointer.PointerChange
import runtime.SlotComposer
import velocity.MotionTracker

object ComposeCompat {
    fun addPointerChange(tracker: MotionTracker, change: PointerChange): Unit = throw UnsupportedOperationException("stand-in")
    fun rememberSaveable(inputs: Array<Any>, saver: Any?, init: Any?, composer: SlotComposer, changed: Int, defaults: Int): Any = throw UnsupportedOperationException("stand-in")
}
