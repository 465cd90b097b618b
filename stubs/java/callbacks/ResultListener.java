// Stand-in for a Firestore internal result listener (not served); only the member ListenerDispatcher calls.
package callbacks;

public interface ResultListener {
    void onResult(Exception error, Object value);
}
