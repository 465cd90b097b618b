// Stand-in for CameraX's internal ZoomImpl (not public); only the member TaskRunnable calls.
package camera2;

import futures.FutureResolver;

public interface ZoomApplier {
    void setZoom(float value, FutureResolver resolver);
}
