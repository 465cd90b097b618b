// Stand-in for Compose ui's configuration ComponentCallbacks (internal); CallbackLambda only registers it.
package platform;

import android.content.ComponentCallbacks;

public abstract class ConfigurationCallbacks implements ComponentCallbacks {
}
