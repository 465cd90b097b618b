// Stand-in for Firestore's internal SyncEngine (not served); only the members TaskRunnable uses.
package sync;

import java.util.Map;
import local.LocalDataStore;

public class SyncCoordinator {
    public LocalDataStore localStore;
    public Map<Object, Object> pendingWriteCallbacks;
    public Object currentUser;
    public RemoteSync remoteSync;

    public void requireCallback(String method) {
    }

    public void emitChanges(Object changes, Object remoteEvent) {
    }

    public static class RemoteSync {
        public void flushWrites() {
        }
    }
}
