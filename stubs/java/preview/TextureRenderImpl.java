// Stand-in for CameraX view's TextureViewImplementation as constructed by PreviewView (not public); only the members SignInAdapter sets.
package preview;

import java.util.concurrent.atomic.AtomicReference;

public class TextureRenderImpl extends RenderImpl {
    public boolean active;
    public AtomicReference<Object> frameRef;

    public TextureRenderImpl(PreviewSurfaceView view, Object transform) {
    }
}
