// Stand-in for Firestore's internal TargetData (not served); only the members the dispatchers use.
package local;

public class TargetRecord {
    public TargetRecord(Object target, int targetId, long sequenceNumber, TargetPurpose purpose) {
    }
}
