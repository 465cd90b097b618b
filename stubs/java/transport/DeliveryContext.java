// Stand-in for DataTransport's TransportContext (not served); ListenerDispatcher only iterates it.
package transport;

public class DeliveryContext {
}
