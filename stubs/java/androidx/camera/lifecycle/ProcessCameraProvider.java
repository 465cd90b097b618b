// Stand-in for CameraX's ProcessCameraProvider: a device with one back camera, no flash unit and zoom from 1x to 4x.
package androidx.camera.lifecycle;

import android.content.Context;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraControl;
import androidx.camera.core.CameraInfo;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.UseCase;
import androidx.camera.core.ZoomState;
import androidx.concurrent.futures.ResolvableFuture;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.common.util.concurrent.ListenableFuture;

public final class ProcessCameraProvider {
    private static final ProcessCameraProvider instance = new ProcessCameraProvider();
    private final StandInCamera camera = new StandInCamera();

    private ProcessCameraProvider() {}

    public static ListenableFuture<ProcessCameraProvider> getInstance(Context context) {
        ResolvableFuture<ProcessCameraProvider> future = ResolvableFuture.create();
        future.set(instance);
        return future;
    }

    /**
     * Does nothing here; CameraX unbinds every bound use case.
     */
    public void unbindAll() {
    }

    /**
     * Ignores the lifecycle, selector and use cases and returns the one shared camera; CameraX
     * binds the use cases and throws when no camera matches.
     */
    public Camera bindToLifecycle(LifecycleOwner lifecycleOwner, CameraSelector cameraSelector, UseCase... useCases) {
        return camera;
    }

    private static final class StandInCamera implements Camera, CameraInfo, CameraControl {
        private static final float MIN_ZOOM = 1f;
        private static final float MAX_ZOOM = 4f;
        private final MutableLiveData<ZoomState> zoom = new MutableLiveData<>(zoomState(MIN_ZOOM));

        private static ZoomState zoomState(float ratio) {
            return () -> ratio;
        }

        @Override
        public CameraControl getCameraControl() {
            return this;
        }

        @Override
        public CameraInfo getCameraInfo() {
            return this;
        }

        @Override
        public boolean hasFlashUnit() {
            return false;
        }

        @Override
        public LiveData<ZoomState> getZoomState() {
            return zoom;
        }

        @Override
        public ListenableFuture<Void> setZoomRatio(float ratio) {
            ResolvableFuture<Void> future = ResolvableFuture.create();
            if (ratio < MIN_ZOOM || ratio > MAX_ZOOM) {
                future.setException(new IllegalArgumentException("Requested zoomRatio " + ratio + " is not within valid range [" + MIN_ZOOM + " , " + MAX_ZOOM + "]"));
            } else {
                zoom.postValue(zoomState(ratio));
                future.set(null);
            }
            return future;
        }
    }
}
