// Stand-in for Firestore's internal Target (not served); only the members SignInAdapter uses.
package query;

import java.util.List;
import model.SegmentPath;

public class TargetSpec {
    public SegmentPath path;

    public TargetSpec(SegmentPath path, String collectionGroup, List<FilterBase> filters, List<OrderSpec> orderBys, long limit, BoundSpec startAt, BoundSpec endAt) {
        this.path = path;
    }

    public boolean isDocumentQuery() {
        throw new UnsupportedOperationException("stand-in");
    }
}
