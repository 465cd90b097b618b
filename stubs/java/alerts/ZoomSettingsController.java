// Stand-in for CameraX's internal ZoomControl (not public); only the members TaskRunnable uses.
package alerts;

public class ZoomSettingsController {
    public boolean active;
    public Object zoomState;
    public Object zoomImpl;
    public Object cameraController;

    public void publishState(Object state) {
    }
}
