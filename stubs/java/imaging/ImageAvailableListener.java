// Stand-in for CameraX's ImageReaderProxy.OnImageAvailableListener (internal); only the member ListenerDispatcher implements.
package imaging;

public interface ImageAvailableListener {
    void onImageAvailable(ImageSource reader);
}
