// Stand-in for the ads-adservices helpers that build platform measurement requests (not served); only what MeasurementClient calls.
package measurement;

public final class MeasurementRequests {
    public static Object webSourceRequest() {
        throw new UnsupportedOperationException("stand-in");
    }

    public static Object webTriggerRequest() {
        throw new UnsupportedOperationException("stand-in");
    }

    public static Object deletionRequest() {
        throw new UnsupportedOperationException("stand-in");
    }
}
