// Stand-in for DataTransport's ClientMetrics.Builder (not served); ListenerDispatcher only constructs it.
package collect;

public class MetricsBuilder {
    public MetricsBuilder(int kind) {
    }
}
