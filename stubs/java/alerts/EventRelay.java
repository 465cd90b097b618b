// Stand-in for a library-internal event relay (not served); only the member TaskRunner calls.
package alerts;

import app.util.RelayEvent;

public class EventRelay {
    public static void relay(EventRelay relay, RelayEvent event) {
    }
}
