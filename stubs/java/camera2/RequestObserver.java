// Stand-in for CameraX's internal request listener (not public); TaskRunnable only casts to it.
package camera2;

public class RequestObserver {
}
