// Stand-in for concurrent-futures' CallbackToFutureAdapter.Completer as R8 left it (fields public); only the members ListenerDispatcher and CallbackLambda use.
package futures;

import java.util.concurrent.Future;

public class FutureCompleter {
    public boolean attemptedSetting;
    public Object tag;
    public SafeFuture future;
    public Object cancellationFuture;

    public boolean set(Object value) {
        throw new UnsupportedOperationException("stand-in");
    }

    public boolean setException(Throwable t) {
        throw new UnsupportedOperationException("stand-in");
    }

    public static class SafeFuture {
        public Future<?> delegate;
    }
}
