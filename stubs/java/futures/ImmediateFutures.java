// Stand-in for CameraX's Futures.immediateFuture (internal); only the member SignInAdapter calls.
package futures;

import pending.PendingResult;

public final class ImmediateFutures {
    public static PendingResult of(Object value) {
        throw new UnsupportedOperationException("stand-in");
    }
}
