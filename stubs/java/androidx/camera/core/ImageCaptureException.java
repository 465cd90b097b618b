// Stand-in for CameraX's ImageCaptureException.
package androidx.camera.core;

public class ImageCaptureException extends Exception {
    /**
     * Ignores error code, unlike CameraX.
     */
    public ImageCaptureException(int imageCaptureError, String message, Throwable cause) {
        super(message, cause);
    }
}
