// Stand-in for Firestore's local protobuf UnknownDocument (not served); only the members SignInAdapter uses.
package localproto;

public class UnknownDocEntry {
    public String name;
    public Object version;

    public static Builder newBuilder() {
        throw new UnsupportedOperationException("stand-in");
    }

    public interface Builder {
        void setName(String name);

        void setVersion(Object version);

        Object build();
    }
}
