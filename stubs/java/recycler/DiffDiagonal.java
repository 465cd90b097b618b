// Stand-in for DiffUtil.Diagonal (package-private); only the members TaskRunner reads.
package recycler;

public class DiffDiagonal {
    public int x;
    public int y;
    public int size;
}
