// Stand-in for a Compose layout internal ordered slot (not public); only the member KindComparator reads.
package layout;

public class LayoutSlot {
    public int order;
}
