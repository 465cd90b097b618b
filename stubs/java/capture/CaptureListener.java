// Stand-in for CameraX's CameraCaptureCallback (internal); TaskRunnable only casts to it.
package capture;

public class CaptureListener {
}
