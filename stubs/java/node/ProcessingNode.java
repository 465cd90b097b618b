// Stand-in for CameraX's internal processing node (not public); only the member TaskRunnable reads.
package node;

public class ProcessingNode {
    public boolean active;
}
