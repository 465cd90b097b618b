// Stand-in for androidx.core's ActivityRecreator reflection handles (package-private); only the members TaskRunner reads.
package recreate;

import java.lang.reflect.Method;

public final class ActivityRecreation {
    public static Method performStopWithReason;
    public static Method performStop;
}
