// Stand-in for Firestore's internal FieldIndex.IndexOffset (not served); only the members the dispatchers use.
package model;

public class CollectionOffset {
    public long sequence;
    public Object readTime;
    public DocumentPath documentPath;
    public int largestBatchId;

    public CollectionOffset(Object readTime, DocumentPath documentPath, int largestBatchId) {
        this.readTime = readTime;
        this.documentPath = documentPath;
        this.largestBatchId = largestBatchId;
    }

    /**
     * Both methods throw here, while Firestore's IndexOffset builds an offset from a document and
     * orders offsets.
     */
    public static CollectionOffset fromDocument(DocumentRecord document) {
        throw new UnsupportedOperationException("stand-in");
    }

    public int compare(CollectionOffset other) {
        throw new UnsupportedOperationException("stand-in");
    }
}
