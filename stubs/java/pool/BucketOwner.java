// Stand-in for a library-internal pool owner (not served); only the members SignInAdapter uses.
package pool;

public class BucketOwner {
    public Object buckets;
    public Object keyHolder;

    public void markInUse(boolean inUse) {
    }
}
