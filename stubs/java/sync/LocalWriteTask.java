// Stand-in for Firestore's internal local write transaction (not served); TaskRunnable only constructs it.
package sync;

import java.util.List;
import java.util.Set;
import local.LocalDataStore;
import time.WriteTime;

public class LocalWriteTask {
    public LocalWriteTask(LocalDataStore store, Set keys, List mutations, WriteTime time) {
    }
}
