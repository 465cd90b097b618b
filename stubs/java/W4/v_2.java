// Stand-in for Material's package-private PasswordToggleEndIconDelegate; only the members GenericClickListener uses.
package W4;

import android.widget.EditText;

public class v_2 {
    public EditText f;

    public void q() {
    }
}
