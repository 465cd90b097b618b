// Stand-in for CameraX's internal ImmutableZoomState; only the member TaskRunnable calls.
package impl;

import camera2.ZoomStateHolder;

public final class ZoomSnapshot {
    public static Object copyOf(ZoomStateHolder state) {
        throw new UnsupportedOperationException("stand-in");
    }
}
