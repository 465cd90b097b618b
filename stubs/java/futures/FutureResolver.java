// Stand-in for concurrent-futures' CallbackToFutureAdapter.Resolver, whose R8 name also carries the Completer's set/setException (resolve/fail); only the members the dispatchers use.
package futures;

public interface FutureResolver {
    Object attachCompleter(FutureCompleter completer);

    default boolean resolve(Object value) {
        throw new UnsupportedOperationException("stand-in");
    }

    default boolean fail(Throwable t) {
        throw new UnsupportedOperationException("stand-in");
    }
}
