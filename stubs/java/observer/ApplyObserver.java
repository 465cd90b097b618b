// Stand-in for Compose's snapshot apply observer (internal); ListenerDispatcher only compares it.
package observer;

public class ApplyObserver {
}
