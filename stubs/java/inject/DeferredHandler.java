// Stand-in for Firebase components' Deferred.DeferredHandler (not served); only the member ListenerDispatcher implements.
package inject;

public interface DeferredHandler {
    void handle(ComponentProvider provider);
}
