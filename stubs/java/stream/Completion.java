// Stand-in for a Firestore internal completion callback (not served); only the member ListenerDispatcher implements.
package stream;

public interface Completion {
    void complete();
}
