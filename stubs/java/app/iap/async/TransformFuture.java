// Stand-in for CameraX's internal ChainingListenableFuture; only the members Futures and TaskRunner use.
package app.iap.async;

import listenable.ObservableFuture;

public class TransformFuture extends CompleterChain implements Runnable {
    public ObservableFuture inputFuture;

    public TransformFuture(AsyncTransform function, ObservableFuture inputFuture) {
        this.inputFuture = inputFuture;
    }

    public boolean cancel(boolean mayInterruptIfRunning) {
        throw new UnsupportedOperationException("stand-in");
    }

    @Override
    public void run() {
    }
}
