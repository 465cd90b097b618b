// Stand-in for Firestore's protobuf Target.DocumentsTarget (not served); only the members SignInAdapter uses.
package firestoreproto;

public class DocumentsTargetMsg {
    public int documentsCount;

    public String firstDocument() {
        throw new UnsupportedOperationException("stand-in");
    }

    public static Builder newBuilder() {
        throw new UnsupportedOperationException("stand-in");
    }

    public interface Builder {
        void addDocuments(String path);

        Object build();
    }
}
