// Stand-in for androidx.core's ActivityRecreator.LifecycleCheckCallbacks (package-private); only the member TaskRunner sets.
package recreate;

import android.app.Application;

public abstract class LifecycleCheck implements Application.ActivityLifecycleCallbacks {
    public Object recreatingToken;
}
