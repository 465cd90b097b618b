// Stand-in for Navigation's NavBackStackEntry.Companion.create (restricted); only the member CallbackLambda calls.
package backstack;

import android.content.Context;
import android.os.Bundle;
import androidx.lifecycle.Lifecycle;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavDestination;

/**
 * Always throws instead of building a back stack entry.
 */
public final class BackStackEntries {
    public static NavBackStackEntry create(Context context, NavDestination destination, Bundle args, Lifecycle.State hostLifecycleState, Object viewModel) {
        throw new UnsupportedOperationException("stand-in");
    }
}
