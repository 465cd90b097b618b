// Stand-in for CameraX's internal future resolver that forwards another future; Futures only constructs it.
package app.iap.async;

import listenable.ObservableFuture;

public class ForwardingResolver {
    public ForwardingResolver(ObservableFuture future, int kind) {
    }
}
