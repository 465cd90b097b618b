// Stand-in for CameraX's internal zoom update (not public); only the member TaskRunnable calls.
package core;

public class ControlUpdate {
    public float value() {
        throw new UnsupportedOperationException("stand-in");
    }
}
