// Stand-in for Firestore's internal versioned document entry (not served); only the members KindComparator reads.
package local;

public class IndexEntry {
    public base.TimeValue version;
    public Object key;
}
