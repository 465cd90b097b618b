// Stand-in for a library-internal pool bucket map (not served); only the member SignInAdapter calls.
package pool;

public class BucketMap {
    public Object lookup(Object key) {
        throw new UnsupportedOperationException("stand-in");
    }
}
