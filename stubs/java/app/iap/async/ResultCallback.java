// Stand-in for CameraX's FutureCallback; only the members TaskRunner calls.
package app.iap.async;

public interface ResultCallback {
    void onSuccess(Object result);

    void onFailure(Throwable t);
}
