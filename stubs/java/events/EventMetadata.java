// Stand-in for Firestore's internal event metadata (not served); ListenerDispatcher only passes it.
package events;

public class EventMetadata {
}
