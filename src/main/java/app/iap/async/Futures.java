/*
 * Static helpers for futures: reading a finished result without losing the thread's interrupt
 * status, wrapping a plain value as an already finished future, and attaching callbacks or
 * transformations to an ObservableFuture. Callbacks and transformations are added as listeners on
 * the input future, so their work starts only after that future completes, on the executor the
 * caller passes in.
 */
package app.iap.async;

import alerts.ActivityRestarter;

import checks.Checks;

import completer.CompleterFuture;
import completer.ResultCompleter;

import executors.ListenerExecutor;

import functions.Operation;

import listenable.ObservableFuture;

import purchase.PurchaseQueryListener;

import threads.ExecutorProvider;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public abstract class Futures {
    public static final Operation sameThreadExecutor = new Operation(6);

    /**
     * Fails through Checks.checkState while the future is still pending, so it belongs in
     * completion listeners, where the following read returns at once.
     */
    public static Object awaitDone(Future future) throws ExecutionException {
        boolean isDone = future.isDone();
        Checks.checkState("Future was expected to be done, " + future, isDone);
        return getUninterruptibly(future);
    }

    /**
     * Retries get() after every InterruptedException instead of giving up, then sets the interrupt
     * flag again once before returning or rethrowing, so an interrupt that arrived during the wait
     * is not lost.
     */
    public static Object getUninterruptibly(Future future) throws ExecutionException {
        boolean interrupted = false;
        while (true) {
            try {
                Object value = future.get();
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
                return value;
            } catch (InterruptedException e) {
                interrupted = true;
            } catch (Throwable t) {
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
                throw t;
            }
        }
    }

    /**
     * A null value maps to the shared NULL_RESULT instance instead of a new object.
     */
    public static ImmediateFuture immediateResult(Object value) {
        if (value == null) {
            return ImmediateFuture.NULL_RESULT;
        }
        return new ImmediateFuture(value, 0);
    }

    /**
     * getClass() throws on a null argument; a future that is already done comes back unchanged,
     * and a pending one is wrapped in a ForwardingResolver.
     */
    public static ObservableFuture nonCancellationPropagating(ObservableFuture future) {
        future.getClass();
        if (future.isDone()) {
            return future;
        }
        return android.support.v4.media.session.a_2.I(new ForwardingResolver(future, 1));
    }

    /**
     * Registers a TaskRunner with id 0 on the future, which hands the outcome to a
     * PurchaseQueryListener built around the completer. With propagateCancellation set, an
     * ActivityRestarter holding the input future is also added to the completer's own future on
     * the default executor. That step is skipped when the completer has no future.
     */
    public static void attachCallback(boolean propagateCancellation, ObservableFuture future, ResultCompleter completer, ListenerExecutor executor) {
        future.getClass();
        completer.getClass();
        executor.getClass();
        PurchaseQueryListener listener = new PurchaseQueryListener(completer);
        future.addListener(new TaskRunner(0, future, listener), executor);
        if (propagateCancellation) {
            ActivityRestarter restarter = new ActivityRestarter(future, 3);
            ListenerExecutor defaultExecutor = ExecutorProvider.defaultExecutor();
            CompleterFuture completerFuture = completer.future;
            if (completerFuture != null) {
                completerFuture.addListener(restarter, defaultExecutor);
            }
        }
    }

    /**
     * The TransformFuture is returned at once and only registered as the input's listener, so it
     * does its work when the input completes.
     */
    public static TransformFuture transform(ObservableFuture future, AsyncTransform function, Executor executor) {
        TransformFuture transformFuture = new TransformFuture(function, future);
        future.addListener(transformFuture, executor);
        return transformFuture;
    }
}
