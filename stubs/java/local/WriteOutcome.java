// Stand-in for Firestore's internal LocalDocumentsResult of a write (not served); only the members TaskRunnable reads.
package local;

public class WriteOutcome {
    public int batchId;
    public Object changes;
}
