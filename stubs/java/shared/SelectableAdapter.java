// Stand-in for a library-internal adapter with an item delegate (not served); only the member SignInAdapter calls.
package shared;

import events.ItemEvents;

public class SelectableAdapter<A, B> {
    public ItemEvents delegate() {
        throw new UnsupportedOperationException("stand-in");
    }
}
