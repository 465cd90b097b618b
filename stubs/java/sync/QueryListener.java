// Stand-in for Firestore's internal QueryListener (not served); only the member ListenerDispatcher calls.
package sync;

public class QueryListener {
    public void complete() {
    }
}
