// Stand-in name for Guava's ListenableFuture as CameraX's futures use it.
package listenable;

import com.google.common.util.concurrent.ListenableFuture;

public interface ObservableFuture<V> extends ListenableFuture<V> {
}
