// Stand-in for a DataTransport store cursor callback (not served); ListenerDispatcher only constructs it.
package collect;

import store.EventStore;

public class StoreCallback {
    public StoreCallback(EventStore store, int kind) {
    }
}
