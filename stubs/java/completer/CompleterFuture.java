// Stand-in for concurrent-futures' CallbackToFutureAdapter.SafeFuture (not public); only the member Futures uses.
package completer;

import java.util.concurrent.Executor;

public class CompleterFuture {
    public void addListener(Runnable listener, Executor executor) {
    }
}
