// Stand-in for a library-internal result mapper (not served); only the member ListenerDispatcher implements.
package callbacks;

public interface ResultMapper {
    WrappedResult then(Object value);
}
