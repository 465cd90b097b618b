// Stand-in for Navigation's Navigator internals as R8 left them (state is protected); only the members CallbackLambda uses.
package navigation;

import android.content.Context;
import android.os.Bundle;
import androidx.lifecycle.Lifecycle;
import androidx.navigation.NavDestination;
import androidx.navigation.NavOptions;

public class DestinationNavigator {
    public State state;

    public NavDestination navigate(NavDestination destination, Bundle args, NavOptions options) {
        throw new UnsupportedOperationException("stand-in");
    }

    public static class State {
        public Controller controller;
    }

    public static class Controller {
        public Context context;
        public Lifecycle.State hostLifecycleState;
        public Object viewModel;
    }
}
