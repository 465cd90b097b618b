// Stand-in for CameraX's internal session state callback wrapper (not public); only the member TaskRunnable reads.
package session;

import android.hardware.camera2.CameraCaptureSession;

public class StateCallbackWrapper {
    public CameraCaptureSession.StateCallback callback;
}
