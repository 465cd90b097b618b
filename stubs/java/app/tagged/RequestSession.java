// Stand-in for a library-internal request session (not served); only the member TaskRunner reads.
package app.tagged;

import core.RequestDispatcher;

public class RequestSession {
    public RequestDispatcher dispatcher;
}
