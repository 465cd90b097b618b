// Stand-in for androidx.loader's AsyncTaskLoader.LoadTask (package-private); only the members TaskRunner uses.
package loader;

import java.util.concurrent.atomic.AtomicBoolean;

public class BackgroundLoadTask {
    public final AtomicBoolean cancelled = new AtomicBoolean();
    public Loader loader;
    public int status;

    public static class Loader {
        public void dispatchOnCancelled(BackgroundLoadTask task, Object data) {
        }

        public void dispatchOnLoadComplete(BackgroundLoadTask task, Object data) {
        }
    }
}
