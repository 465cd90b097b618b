// Stand-in for an R8-renamed gesture helper the camera preview's touch listener drives (double-tap timing) (not public / not served under this name); only the members GestureTouchListener uses.
package W4;

public class i_2 {
    public boolean m;
    public long o;

    public void u() { throw new UnsupportedOperationException("stand-in"); }
}
