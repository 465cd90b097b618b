// Stand-in for Firestore's internal ordered change (not served); only the member KindComparator reads.
package sync;

public class OrderedChange {
    public model.SegmentPath position;
}
