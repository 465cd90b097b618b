// Stand-in for CameraX's CameraControl.OperationCanceledException under this name (internal use); only the constructor TaskRunnable calls.
package core;

public class CameraInactiveException extends Exception {
    public CameraInactiveException(String message) {
        super(message);
    }
}
