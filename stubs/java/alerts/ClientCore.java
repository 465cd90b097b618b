// Stand-in for Firestore's internal FirestoreClient (not served); only the member TaskRunnable reads.
package alerts;

public class ClientCore {
    public Object syncCoordinator;
}
