package app.camera

import android.view.ScaleGestureDetector
import androidx.lifecycle.D_2
import kotlin.jvm.internal.Ref

class ZoomScaleListener(private val zoomRatioRef: Ref.ObjectRef<C.m_2?>, private val lifecycleOwner: D_2) : ScaleGestureDetector.SimpleOnScaleGestureListener() {
    override fun onScale(p0: ScaleGestureDetector): Boolean {
        // Read the current zoom ratio, then apply it multiplied by the pinch factor
        val zoomRatio = Ref.FloatRef()
        zoomRatioRef.element?.b()?.m()?.e(lifecycleOwner, J2.k(2, A1.d_2(zoomRatio, 13)))
        val scaleFactor = p0.getScaleFactor()
        // For example, a ratio of 2.0 and a pinch factor of 1.1 gives 2.2.
        zoomRatioRef.element?.a()?.d(zoomRatio.element * scaleFactor)
        return true
    }
}
