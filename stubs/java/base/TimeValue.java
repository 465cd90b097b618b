// Stand-in for Firestore's internal Timestamp/SnapshotVersion (not served); only the members the dispatchers use.
package base;

public class TimeValue {
    public final long seconds;
    public final int nanos;

    public TimeValue(long seconds, int nanos) {
        this.seconds = seconds;
        this.nanos = nanos;
    }

    public int compareWith(TimeValue other) {
        throw new UnsupportedOperationException("stand-in");
    }
}
