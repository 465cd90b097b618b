// Stand-in for CameraX's CameraXExecutors (internal); only the member Futures calls.
package threads;

import executors.ListenerExecutor;

public final class ExecutorProvider {
    public static ListenerExecutor defaultExecutor() {
        throw new UnsupportedOperationException("stand-in");
    }
}
