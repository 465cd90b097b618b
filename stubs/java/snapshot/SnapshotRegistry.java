// Stand-in for Compose's SnapshotKt globals (internal); only the members ListenerDispatcher uses.
package snapshot;

import java.util.ArrayList;
import java.util.List;

public final class SnapshotRegistry {
    public static final Object lock = new Object();
    public static List<Object> applyObservers = new ArrayList<>();
}
