// Stand-in for Firestore's internal MutableDocument (not served); only the member ListenerDispatcher calls.
package model;

public class DocumentRecord {
    public static DocumentRecord newInvalidDocument(DocumentPath path) {
        throw new UnsupportedOperationException("stand-in");
    }
}
