// Stand-in for concurrent-futures' CallbackToFutureAdapter.getFuture under its R8 name; only the member Futures calls.
package android.support.v4.media.session;

import listenable.ObservableFuture;

public final class a_2 {
    public static ObservableFuture I(Object resolver) {
        throw new UnsupportedOperationException("stand-in");
    }
}
