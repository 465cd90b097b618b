// Stand-in for CameraX view's PreviewStreamStateObserver (not public); SignInAdapter only constructs it.
package shared;

import preview.RenderImpl;

public class StreamStateObserver {
    public StreamStateObserver(Object cameraInfo, Object streamState, RenderImpl impl) {
    }
}
