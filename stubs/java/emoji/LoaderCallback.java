// Stand-in for emoji2's internal metadata loader callback; TaskRunnable only constructs it.
package emoji;

import java.util.concurrent.ThreadPoolExecutor;
import support.LoadCallback;

public class LoaderCallback {
    public LoaderCallback(LoadCallback callback, ThreadPoolExecutor executor) {
    }
}
