// Stand-in for Material's package-private DropdownMenuEndIconDelegate; only the members GenericClickListener, GestureTouchListener use.
package W4;

public class i_2 {
    public boolean m;
    public long o;

    public void u() {
    }
}
