// Stand-in for CameraX view's SurfaceViewImplementation (not public); only the members TaskRunnable uses.
package surface;

import android.util.Size;
import android.view.SurfaceView;
import common.SurfaceListener;
import core.PendingSurface;

public class SurfaceViewPreview {
    public SurfaceView surfaceView;
    public SurfaceCallback surfaceCallback;

    public static class SurfaceCallback {
        public SurfaceViewPreview owner;
        public boolean skipNextRequest;
        public PendingSurface surfaceRequest;
        public SurfaceListener frameListener;
        public Size targetSize;
        public boolean surfaceProvided;

        public void reset() {
        }

        /**
         * Throws here; in CameraX it returns whether the surface request was completed.
         */
        public boolean tryToComplete() {
            throw new UnsupportedOperationException("stand-in");
        }
    }
}
