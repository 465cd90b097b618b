// Stand-in for a library-internal result function (not served); only the member ListenerDispatcher calls.
package callbacks;

public interface ResultFunction {
    Object then(Object value);
}
