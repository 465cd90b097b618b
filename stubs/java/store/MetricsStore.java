// Stand-in for DataTransport's ClientHealthMetricsStore (not served); ListenerDispatcher only casts through it.
package store;

public class MetricsStore {
}
