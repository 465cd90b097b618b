// Stand-in for CameraX's internal tracked capture request (not public); TaskRunnable only casts to it.
package request;

public class TrackedRequest {
}
