/*
 * A shared singleton destination listener that ignores every change, so registering it makes
 * navigation trigger no work.
 */
package app.solver

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination

object NoOpNavigationListener : NavController.OnDestinationChangedListener {
    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        // no-op
    }
}
