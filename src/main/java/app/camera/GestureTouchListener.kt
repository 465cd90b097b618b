/*
 * Touch listener whose kind picks the target: kind 0 feeds every event to a ScaleGestureDetector
 * and consumes it; other kinds treat the target as W4.i_2 and act only on ACTION_UP.
 */
package app.camera

import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View

class GestureTouchListener(private val target: Any, private val kind: Int) : View.OnTouchListener {
    override fun onTouch(view: View, event: MotionEvent): Boolean { return when (kind) {
        0 -> { (target as ScaleGestureDetector).onTouchEvent(event); true }
        else -> {
            val handler = target as W4.i_2
            if (event.action == MotionEvent.ACTION_UP) {
                // A release within 300 ms of the previous one keeps the flag set
                val elapsed = System.currentTimeMillis() - handler.o
                // Example: a release 200 ms after the last one leaves m as it is before u() runs;
                // a gap of 500 ms, or a negative gap, clears m first.
                if (elapsed !in 0L..300L) { handler.m = false }
                handler.u()
                handler.m = true
                handler.o = System.currentTimeMillis()
                // Returning false leaves the event unconsumed.
                false
            } else false
        }
    } }
}
