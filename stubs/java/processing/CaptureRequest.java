// Stand-in for CameraX's internal ProcessingRequest (not public); only the member ListenerDispatcher reads.
package processing;

public class CaptureRequest {
    public int requestId;
}
