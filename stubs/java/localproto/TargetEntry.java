// Stand-in for Firestore's local protobuf Target (not served); only the members SignInAdapter uses.
package localproto;

import firestoreproto.DocumentsTargetMsg;
import java.util.List;

public class TargetEntry {
    public int targetId;
    public Object snapshotVersion;
    public Object lastLimboFreeSnapshotVersion;
    public Object resumeToken;
    public long lastListenSequenceNumber;
    public TargetTypeCase targetTypeCase;
    public QueryTargetMsg query;
    public DocumentsTargetMsg documents;

    /**
     * Throws here instead of returning a fresh builder as the generated protobuf class does.
     */
    public static Builder newBuilder() {
        throw new UnsupportedOperationException("stand-in");
    }

    public enum TargetTypeCase {
        QUERY, DOCUMENTS, TARGETTYPE_NOT_SET
    }

    public static class QueryTargetMsg {
        public String parent;
        public StructuredQuery structuredQuery;
    }

    public static class StructuredQuery {
        public int fromCount;
        public Object where;
        public int orderByCount;
        public Limit limit;
        public Cursor startAt;
        public Cursor endAt;

        public From firstFrom() {
            throw new UnsupportedOperationException("stand-in");
        }

        /**
         * The has and accessor methods of StructuredQuery all throw here, while the generated
         * message answers them from its parsed fields.
         */
        public boolean hasWhere() {
            throw new UnsupportedOperationException("stand-in");
        }

        public Order getOrderBy(int index) {
            throw new UnsupportedOperationException("stand-in");
        }

        public boolean hasLimit() {
            throw new UnsupportedOperationException("stand-in");
        }

        public boolean hasStartAt() {
            throw new UnsupportedOperationException("stand-in");
        }

        public boolean hasEndAt() {
            throw new UnsupportedOperationException("stand-in");
        }
    }

    public static class From {
        public boolean allDescendants;
        public String collectionId;
    }

    public static class Order {
        public FieldRef field;
        public Direction direction;
    }

    public static class FieldRef {
        public String fieldPath;
    }

    public enum Direction {
        DIRECTION_UNSPECIFIED, ASCENDING, DESCENDING
    }

    public static class Limit {
        public long value;
    }

    public static class Cursor {
        public List<Object> valuesList;
        public boolean before;
    }

    public interface Builder {
        void setTargetId(int id);

        void setLastListenSequenceNumber(long number);

        void setLastLimboFreeSnapshotVersion(Object version);

        void setSnapshotVersion(Object version);

        void setResumeToken(Object token);

        void setDocuments(DocumentsTargetMsg documents);

        void setQuery(Object query);

        Object build();
    }
}
