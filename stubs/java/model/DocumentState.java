// Stand-in for Firestore's internal MutableDocument (not served); only the members SignInAdapter uses.
package model;

public class DocumentState {
    public Object key;
    public Version version;
    public int type;
    public ObjectData value;
    public int state;

    public DocumentState(Object key) {
        this.key = key;
    }

    public static DocumentState noDocument(Object key, Version version) {
        throw new UnsupportedOperationException("stand-in");
    }

    /**
     * Empty here, whereas Firestore's MutableDocument stores the version and data and marks the
     * document found.
     */
    public void convertToFound(Version version, ObjectData data) {
    }

    public boolean isFoundDocument() {
        throw new UnsupportedOperationException("stand-in");
    }

    public static class Version {
        public Object timestamp;
    }
}
