// Stand-in for Firestore's internal indexed document entry (not served); only the members KindComparator reads.
package index;

public class IndexedItem {
    public model.CollectionOffset offset;
    public String key;
}
