// Stand-in for a library-internal pending call (not served); only the member TaskRunner calls.
package calls;

public class PendingCall {
    public void finish() {
    }
}
