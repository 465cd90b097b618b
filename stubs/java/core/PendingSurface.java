// Stand-in for CameraX's SurfaceRequest internals (not public); only the members TaskRunnable uses.
package core;

import android.util.Size;
import futures.FutureResolver;

public class PendingSurface {
    public Size resolution;
    public FutureResolver resultResolver;

    public void cancel() {
    }
}
