/*
 * Pinch listener that multiplies the camera's zoom ratio by each gesture step's scale factor,
 * reading the camera through a shared reference.
 */
package app.camera

import android.view.ScaleGestureDetector
import androidx.lifecycle.LifecycleOwner
import kotlin.jvm.internal.Ref

class ZoomScaleListener(private val cameraRef: Ref.ObjectRef<androidx.camera.core.Camera?>, private val lifecycleOwner: LifecycleOwner) : ScaleGestureDetector.SimpleOnScaleGestureListener() {
    override fun onScale(detector: ScaleGestureDetector): Boolean {
        // Read the current zoom ratio, then apply it multiplied by the pinch factor
        val zoomRatio = Ref.FloatRef()
        // zoomRatio starts at 0f and changes only if observe delivers a value during this call;
        // each scale event adds another observer.
        cameraRef.element?.cameraInfo?.zoomState?.observe(lifecycleOwner) { zoomRatio.element = it.zoomRatio }
        val scaleFactor = detector.scaleFactor
        // With no bound camera, nothing is changed, yet the gesture is still reported as handled.
        cameraRef.element?.cameraControl?.setZoomRatio(zoomRatio.element * scaleFactor)
        return true
    }
}
