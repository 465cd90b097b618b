// Stand-in for Firestore's internal AsyncEventListener (not served); only the members TaskRunnable uses.
package sync;

import errors.StoreException;

public class MutableEventListener {
    public boolean muted;
    public Delegate delegate;

    public interface Delegate {
        void onEvent(Object value, StoreException error);
    }
}
