// Stand-in for CameraX's internal Camera2CameraControlImpl (not public); only the members TaskRunnable uses.
package camera2;

public class CameraController {
    public Callbacks captureCallbacks;

    public void refresh() {
    }

    public static class Callbacks {
        public Object callbacks;
        public Object callbackExecutors;
    }
}
