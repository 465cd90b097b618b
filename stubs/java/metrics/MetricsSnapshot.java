// Stand-in for DataTransport's ClientMetrics (not served); ListenerDispatcher only casts to it.
package metrics;

public class MetricsSnapshot {
}
