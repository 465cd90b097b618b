// Stand-in for CameraX's internal capture node (not public); only the member TaskRunnable reads.
package common;

public class CaptureNode {
    public boolean active;
}
