// Stand-in for Compose foundation's WindowInsetsHolder (internal); only the members CallbackLambda uses.
package windowinsets;

import android.view.View;

public class InsetsHolder {
    public int accessors;
    public InsetsListener insetsListener;

    public abstract static class InsetsListener implements View.OnAttachStateChangeListener {
    }
}
