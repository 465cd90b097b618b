// Stand-in for a library-internal pool lease (not served); SignInAdapter only constructs it.
package pool;

public class BucketLease {
    public BucketLease(Object bucket, int start) {
    }
}
