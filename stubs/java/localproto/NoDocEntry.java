// Stand-in for Firestore's local protobuf NoDocument (not served); only the members SignInAdapter uses.
package localproto;

public class NoDocEntry {
    public String name;
    public Object readTime;

    public static Builder newBuilder() {
        throw new UnsupportedOperationException("stand-in");
    }

    public interface Builder {
        void setName(String name);

        void setReadTime(Object time);

        Object build();
    }
}
