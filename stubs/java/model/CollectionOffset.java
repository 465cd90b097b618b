// Stand-in for Firestore's internal FieldIndex.IndexOffset (not served); only the members the dispatchers use.
package model;

public class CollectionOffset {
    public long sequence;
}
