// Stand-in for Firestore's local protobuf MaybeDocument (not served); only the members SignInAdapter uses.
package localproto;

import firestoreproto.DocumentMsg;

public class MaybeDocEntry {
    public Object documentTypeCase;
    public boolean hasCommittedMutations;
    public NoDocEntry noDocument;
    public DocumentMsg document;
    public UnknownDocEntry unknownDocument;

    /**
     * Throws here, while the generated protobuf class returns a fresh builder.
     */
    public static Builder newBuilder() {
        throw new UnsupportedOperationException("stand-in");
    }

    public interface Builder {
        void setNoDocument(NoDocEntry document);

        void setDocument(DocumentMsg document);

        void setUnknownDocument(UnknownDocEntry document);

        void setHasCommittedMutations(boolean value);

        Object build();
    }
}
