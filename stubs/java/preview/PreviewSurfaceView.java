// Stand-in for CameraX view's PreviewView internals (not public); only the members SignInAdapter uses.
package preview;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;
import camera.SurfaceOrder;
import java.util.concurrent.atomic.AtomicReference;

public class PreviewSurfaceView extends FrameLayout {
    public Object cameraInfo;
    public MeteringFactory meteringFactory;
    public Object previewTransform;
    public RenderImpl impl;
    public Object implMode;
    public Object streamState;
    public final AtomicReference<Object> streamObserverRef = new AtomicReference<>();
    public View overlayView;

    public PreviewSurfaceView(Context context) {
        super(context);
    }

    /**
     * This stub throws here, unlike PreviewView, whose method chooses between TextureView and
     * SurfaceView.
     */
    public static boolean shouldUseTexture(SurfaceOrder request, Object implMode) {
        throw new UnsupportedOperationException("stand-in");
    }

    public static class MeteringFactory {
        public Rect sensorRect;
    }
}
