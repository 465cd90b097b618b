// Stand-in for Firestore's internal filter-to-field helper (not served); only the member KindComparator calls.
package index;

public final class FilterKeys {
    public static model.SegmentPath keyOf(FilterSpec filter) {
        throw new UnsupportedOperationException("stand-in");
    }
}
