// Stand-in for Navigation UI's NavigationUI.onNavDestinationSelected under the name ListenerDispatcher calls.
package navui;

import android.view.MenuItem;
import androidx.navigation.NavController;
import androidx.navigation.ui.NavigationUI;

public final class NavigationHelper {
    public static boolean onDestinationSelected(MenuItem item, NavController navController) {
        return NavigationUI.onNavDestinationSelected(item, navController);
    }
}
