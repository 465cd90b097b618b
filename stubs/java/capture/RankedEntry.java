// Stand-in for a CameraX internal ranked entry (not public); only the member KindComparator reads.
package capture;

public class RankedEntry {
    public int rank;
}
