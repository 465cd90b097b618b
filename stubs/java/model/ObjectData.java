// Stand-in for Firestore's internal ObjectValue (not served); only the members SignInAdapter uses.
package model;

import java.util.Map;

public class ObjectData {
    public static ObjectData fromMap(Map<String, Object> fields) {
        throw new UnsupportedOperationException("stand-in");
    }

    public ProtoValue toProtoValue() {
        throw new UnsupportedOperationException("stand-in");
    }

    public static class ProtoValue {
        public MapValue mapValue;
    }

    public static class MapValue {
        public Map<String, Object> fieldsMap;
    }
}
