// Stand-in for Firestore's protobuf Index (not served); only the members SignInAdapter reads.
package indexproto;

import java.util.List;

public class IndexMsg {
    public List<Field> fieldsList;

    public static class Field {
        public String fieldPath;
        public Object valueModeCase;
        public IndexOrder order;
    }
}
