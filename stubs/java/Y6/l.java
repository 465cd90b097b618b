// Stand-in for AndroidAsync's parsed cache-control fields under their R8 name; only the members TaggedDispatcher sets.
package Y6;

public class l {
    public boolean h;
    public boolean i;
    public int j;
    public int k;
    public boolean l;
    public boolean m;
}
