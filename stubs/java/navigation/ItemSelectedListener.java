// Stand-in for Material's NavigationBarView.OnItemSelectedListener as R8 renamed its method; only the member ListenerDispatcher implements.
package navigation;

import android.view.MenuItem;

public interface ItemSelectedListener {
    boolean onItemSelected(MenuItem item);
}
