// Stand-in for CameraX's ImageReaderProxy (internal); only the member ListenerDispatcher calls.
package imaging;

import android.media.Image;

public interface ImageSource {
    Image acquireLatestImage();
}
