// Stand-in for CameraX's internal future base holding a completer; only the member TaskRunner reads.
package app.iap.async;

import completer.ResultCompleter;

public class CompleterChain {
    public ResultCompleter completer;
}
