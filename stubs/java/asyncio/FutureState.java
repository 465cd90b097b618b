// Stand-in for AndroidAsync's SimpleFuture internals; only the members SignInAdapter uses.
package asyncio;

import async.CompletionCallback;
import java.util.concurrent.Future;

public class FutureState {
    public boolean completed;
    public Exception failure;
    public Future<?> cancellable;
    public CompletionCallback callback;
}
