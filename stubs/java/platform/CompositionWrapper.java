// Stand-in for Compose ui's WrappedComposition (internal); only the members CallbackLambda uses.
package platform;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;

public class CompositionWrapper implements LifecycleObserver {
    public boolean disposed;
    public Object lastContent;
    public Lifecycle addedToLifecycle;
    public Composition original;

    public interface Composition {
        void setContent(Object content);
    }
}
