// Stand-in for CameraX's internal ZoomStateImpl (not public); only the member TaskRunnable calls.
package camera2;

public class ZoomStateHolder {
    public void setValue(float value) {
    }
}
