// Stand-in for a CameraX internal settable future (not public); only the member ListenerDispatcher sets.
package surface;

import futures.FutureCompleter;

public class SettableFutureHolder {
    public FutureCompleter completer;
}
