// Stand-in for CameraX's internal capture error holder (not public); ListenerDispatcher only constructs it.
package processing;

import camera.CaptureException;

public class CaptureFailure {
    public CaptureFailure(int requestId, CaptureException exception) {
    }
}
