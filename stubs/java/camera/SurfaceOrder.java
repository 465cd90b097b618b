// Stand-in for CameraX's SurfaceRequest internals (not public); only the members SignInAdapter uses.
package camera;

import android.graphics.Rect;
import java.util.concurrent.Executor;

public class SurfaceOrder {
    public CameraHandle camera;

    public void setTransformListener(Executor executor, Object listener) {
    }

    public interface CameraHandle {
        Object cameraInfo();

        Control cameraControl();

        State cameraState();
    }

    public interface Control {
        Rect sensorRect();
    }

    public interface State {
        void addObserver(Executor executor, Object observer);
    }
}
