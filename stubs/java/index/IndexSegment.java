// Stand-in for Firestore's internal FieldIndex.Segment (not served); only the member KindComparator calls.
package index;

public class IndexSegment {
    public int compareWith(IndexSegment other) {
        throw new UnsupportedOperationException("stand-in");
    }
}
