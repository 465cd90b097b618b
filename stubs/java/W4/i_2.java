// Stand-in for Material's package-private DropdownMenuEndIconDelegate; only the member GenericClickListener uses.
package W4;

public class i_2 {
    public void u() {
    }
}
