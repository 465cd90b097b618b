// Stand-in for Firestore's internal ResourcePath (not served); only the members the dispatchers use.
package model;

public class SegmentPath {
    public int compareWith(SegmentPath other) {
        throw new UnsupportedOperationException("stand-in");
    }
}
