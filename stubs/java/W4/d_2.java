// Stand-in for Material's package-private ClearTextEndIconDelegate; only the members GenericClickListener uses.
package W4;

import android.widget.EditText;

public class d_2 {
    public EditText i;

    public void q() {
    }
}
