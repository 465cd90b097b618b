// Stand-in for a library-internal pool key holder (not served); only the member SignInAdapter reads.
package pool;

public class BucketKeyHolder {
    public Object key;
}
