// Stand-in for Navigation's NavGraph.findStartDestination under the name R8 gave its holder; only the member CallbackLambda calls.
package graph;

import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;

public final class CornerTreatmentFactory {
    public static NavDestination findStart(NavGraph graph) {
        return NavGraph.findStartDestination(graph);
    }
}
