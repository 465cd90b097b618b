// Stand-in for CameraX's internal direct executor type (not public); Futures only passes it on as an Executor.
package executors;

import java.util.concurrent.Executor;

public interface ListenerExecutor extends Executor {
}
