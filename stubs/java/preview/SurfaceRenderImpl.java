// Stand-in for CameraX view's SurfaceViewImplementation as constructed by PreviewView (not public); SignInAdapter only constructs it.
package preview;

public class SurfaceRenderImpl extends RenderImpl {
    public SurfaceRenderImpl(PreviewSurfaceView view, Object transform) {
    }
}
