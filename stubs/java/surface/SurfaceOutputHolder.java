// Stand-in for CameraX's internal SurfaceOutputImpl (not public); only the member ListenerDispatcher sets.
package surface;

import futures.FutureCompleter;

public class SurfaceOutputHolder {
    public FutureCompleter closeCompleter;
}
