// Stand-in for Firestore's EventListener (not served); only the member ListenerDispatcher implements.
package events;

public interface EventCallback {
    void onEvent(Exception error, Object value, EventMetadata metadata);
}
