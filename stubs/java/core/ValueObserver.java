// Stand-in for CameraX's Observable.Observer (internal use); only the members SignInAdapter implements.
package core;

public interface ValueObserver {
    void onResultReady(Object result);

    void onError(Throwable t);
}
