// Stand-in for Firestore's internal Overlay (not served); only the members ListenerDispatcher reads.
package mutation;

import model.PendingEdit;

public class PendingOverlay {
    public PendingEdit mutation;
    public int batchId;
}
