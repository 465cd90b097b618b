// Stand-in for a library-internal value receiver (not served); only the member TaskRunner calls.
package receivers;

public interface ValueReceiver {
    void receive(Object value);
}
