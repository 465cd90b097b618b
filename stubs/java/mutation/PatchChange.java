// Stand-in for Firestore's internal PatchMutation (not served); ListenerDispatcher only tests for it.
package mutation;

import model.PendingEdit;

public class PatchChange extends PendingEdit {
}
