// Stand-in for androidx.core's EdgeEffectCompat pre-31 onPull (not public / not served under this name); only the members AppUtils uses.
package edge

import android.widget.EdgeEffect

object EdgeEffectLegacy {
    fun onPull(effect: EdgeEffect, deltaDistance: Float, displacement: Float): Unit = throw UnsupportedOperationException("stand-in")
}
