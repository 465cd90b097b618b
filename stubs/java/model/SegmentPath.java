// Stand-in for Firestore's internal ResourcePath (not served); only the members the dispatchers use.
package model;

import java.util.List;

public class SegmentPath {
    public static final SegmentPath EMPTY = new SegmentPath();
    public List<String> segments;

    public Object append(String segment) {
        throw new UnsupportedOperationException("stand-in");
    }

    public int compareWith(SegmentPath other) {
        throw new UnsupportedOperationException("stand-in");
    }
}
