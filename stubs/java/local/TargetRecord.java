// Stand-in for Firestore's internal TargetData (not served); only the members the dispatchers use.
package local;

import model.DocumentState;
import query.TargetSpec;

public class TargetRecord {
    public TargetSpec target;
    public int targetId;
    public long sequenceNumber;
    public TargetPurpose purpose;
    public DocumentState.Version snapshotVersion;
    public DocumentState.Version lastLimboFreeSnapshotVersion;
    public Object resumeToken;

    /**
     * Both constructors ignore their arguments and leave every field at its default, unlike
     * Firestore's TargetData, which stores them.
     */
    public TargetRecord(Object target, int targetId, long sequenceNumber, TargetPurpose purpose) {
    }

    public TargetRecord(TargetSpec target, int targetId, long sequenceNumber, TargetPurpose purpose,
            DocumentState.Version snapshotVersion, DocumentState.Version lastLimboFreeSnapshotVersion,
            Object resumeToken, Object expectedCount) {
    }
}
