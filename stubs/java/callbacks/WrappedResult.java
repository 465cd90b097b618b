// Stand-in for a library-internal wrapped result (not served); ListenerDispatcher only constructs it.
package callbacks;

public class WrappedResult {
    public final Object value;

    public WrappedResult(Object value) {
        this.value = value;
    }
}
