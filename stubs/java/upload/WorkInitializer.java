// Stand-in for DataTransport's WorkInitializer (not served); only the members ListenerDispatcher uses.
package upload;

import transport.DeliveryContext;

public class WorkInitializer {
    public Object store;
    public Scheduler scheduler;

    public interface Scheduler {
        void schedule(DeliveryContext context, int attempt, boolean force);
    }
}
