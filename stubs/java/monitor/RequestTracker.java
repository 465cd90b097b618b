// Stand-in for CameraX's internal RequestMonitor (not public); only the member TaskRunnable reads.
package monitor;

public class RequestTracker {
    public Object requests;
}
