// Stand-in for CameraX's internal image analysis state (not public); only the members ListenerDispatcher uses.
package camera;

import imaging.ImageSource;

public class ImageAnalyzerState {
    public final Object lock = new Object();
    public int pendingCount;

    public void handleImage(ImageSource reader) {
    }
}
