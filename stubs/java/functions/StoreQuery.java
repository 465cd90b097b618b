// Stand-in for a DataTransport store function (not served); ListenerDispatcher only constructs it.
package functions;

public class StoreQuery {
    public StoreQuery(int kind) {
    }
}
