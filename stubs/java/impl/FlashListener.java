// Stand-in for CameraX's ImageCapture.ScreenFlash (internal use); TaskRunnable only passes it on.
package impl;

public interface FlashListener {
}
