// Stand-in for CameraX's ImageCaptureException as the capture node builds it (internal use); only the constructor ListenerDispatcher calls.
package camera;

public class CaptureException extends Exception {
    public CaptureException(String message, Throwable cause) {
        super(message, cause);
    }
}
