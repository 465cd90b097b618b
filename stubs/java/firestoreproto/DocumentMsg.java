// Stand-in for Firestore's protobuf Document (not served); only the members SignInAdapter uses.
package firestoreproto;

import java.util.Map;

public class DocumentMsg {
    public String name;
    public Object updateTime;
    public Map<String, Object> fieldsMap;

    public static Builder newBuilder() {
        throw new UnsupportedOperationException("stand-in");
    }

    public interface Builder {
        void setName(String name);

        void putAllFields(Map<String, Object> fields);

        void setUpdateTime(Object time);

        Object build();
    }
}
