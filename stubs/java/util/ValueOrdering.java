// Stand-in for Firestore's internal value comparison (not served); only the member KindComparator calls.
package util;

public final class ValueOrdering {
    public static int compare(Object left, Object right) {
        throw new UnsupportedOperationException("stand-in");
    }
}
