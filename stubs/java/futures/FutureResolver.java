// Stand-in for concurrent-futures' CallbackToFutureAdapter.Completer under this name; only the members the dispatchers call.
package futures;

public class FutureResolver {
    public boolean resolve(Object value) {
        throw new UnsupportedOperationException("stand-in");
    }

    public boolean fail(Throwable t) {
        throw new UnsupportedOperationException("stand-in");
    }
}
