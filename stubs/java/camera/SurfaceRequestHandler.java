// Stand-in for CameraX's Preview.SurfaceProvider; only the member SignInAdapter implements.
package camera;

public interface SurfaceRequestHandler {
    void onBind(SurfaceOrder request);
}
