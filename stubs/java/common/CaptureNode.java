// Stand-in for CameraX's internal CaptureNode (not public); only the members TaskRunnable and ListenerDispatcher use.
package common;

import android.media.Image;
import processing.CaptureFailure;

public class CaptureNode {
    public boolean active;
    public Object pendingRequest;

    public void analyzeImage(Image image) {
    }

    public void reportFailure(CaptureFailure failure) {
    }
}
