// Stand-in for a library-internal request dispatcher (not served); only the member TaskRunner calls.
package core;

import calls.PendingCall;

public class RequestDispatcher {
    public void dispatch(Object first, PendingCall call) {
    }
}
