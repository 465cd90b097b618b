// Stand-in for a DataTransport dropped-events cursor reader (not served); ListenerDispatcher only constructs it.
package surface;

import collect.MetricsBuilder;
import java.util.Map;
import store.EventStore;

public class DroppedEventsReader {
    public DroppedEventsReader(EventStore store, Map<Object, Object> droppedBySource, MetricsBuilder builder) {
    }
}
