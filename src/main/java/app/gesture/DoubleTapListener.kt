package app.gesture

import android.view.GestureDetector
import android.view.MotionEvent
import touch.GestureTarget

/**
 * Returning true tells GestureDetector the double tap was handled here.
 */
class DoubleTapListener(val target: GestureTarget) :
    GestureDetector.SimpleOnGestureListener() {
    override fun onDoubleTap(e: MotionEvent): Boolean {
        // The tap position is read, but the double tap is always consumed
        e.x
        e.y
        return true
    }
}
