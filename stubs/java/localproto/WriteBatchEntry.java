// Stand-in for Firestore's local protobuf WriteBatch (not served); only the members SignInAdapter uses.
package localproto;

import base.TimeValue;
import firestoreproto.WriteMsg;

public class WriteBatchEntry {
    public int batchId;
    public TimeValue localWriteTime;
    public int baseWritesCount;
    public int writesCount;

    /**
     * Both indexed getters throw here, while the generated protobuf message returns the write at
     * that index.
     */
    public WriteMsg getBaseWrites(int index) {
        throw new UnsupportedOperationException("stand-in");
    }

    public WriteMsg getWrites(int index) {
        throw new UnsupportedOperationException("stand-in");
    }

    public static Builder newBuilder() {
        throw new UnsupportedOperationException("stand-in");
    }

    public interface Builder {
        void setBatchId(int id);

        void setLocalWriteTime(Object time);

        void addBaseWrites(WriteMsg write);

        void addWrites(WriteMsg write);

        Object build();
    }
}
