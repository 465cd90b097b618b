// Stand-in for androidx.core's EdgeEffectCompat.Api31Impl (not public / not served under this name); only the members AppUtils uses.
package edge

import android.widget.EdgeEffect

object EdgeEffectApi31 {
    fun getDistance(effect: EdgeEffect): Float = throw UnsupportedOperationException("stand-in")
    fun onPullDistance(effect: EdgeEffect, deltaDistance: Float, displacement: Float): Float = throw UnsupportedOperationException("stand-in")
}
