// Stand-in for Compose ui's memory-trim ComponentCallbacks2 (internal); CallbackLambda only registers it.
package platform;

import android.content.ComponentCallbacks2;

public abstract class MemoryCallbacks implements ComponentCallbacks2 {
}
