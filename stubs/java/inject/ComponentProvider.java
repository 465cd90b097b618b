// Stand-in for Firebase components' Provider (not served); only the member ListenerDispatcher calls.
package inject;

public interface ComponentProvider {
    Object get();
}
