// Stand-in for Firestore's internal Query (not served); only the members SignInAdapter calls.
package query;

import model.SegmentPath;

public class QueryBuilder {
    public static QueryBuilder atPath(SegmentPath path) {
        throw new UnsupportedOperationException("stand-in");
    }

    public TargetSpec toTarget() {
        throw new UnsupportedOperationException("stand-in");
    }
}
