// Stand-in for concurrent-futures' CallbackToFutureAdapter.Completer as R8 left it (fields public); only the members the dispatchers use.
package completer;

public class ResultCompleter {
    public CompleterFuture future;

    public boolean set(Object value) {
        throw new UnsupportedOperationException("stand-in");
    }

    public boolean setException(Throwable t) {
        throw new UnsupportedOperationException("stand-in");
    }
}
