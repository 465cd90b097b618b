// Stand-in for CameraX view's PreviewViewImplementation (not public); only the member SignInAdapter calls.
package preview;

import camera.SurfaceOrder;

public abstract class RenderImpl {
    public void onSurfaceRequested(SurfaceOrder request, Object listener) {
    }
}
