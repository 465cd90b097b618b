// Stand-in for DataTransport's EventStore cleanup side (not served); ListenerDispatcher only casts through it.
package store;

public class CleanupStore {
}
