// Stand-in for Firestore's internal LocalDocumentsResult (not served); only the members ListenerDispatcher uses.
package localstore;

import collection.DocumentCollection;

public class LocalDocumentsResult {
    public int batchId;
    public DocumentCollection documents;

    public static LocalDocumentsResult fromOverlayedDocuments(int batchId, Object documents) {
        throw new UnsupportedOperationException("stand-in");
    }
}
