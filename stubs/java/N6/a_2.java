// Stand-in for ML Kit's TextRecognizerImpl under an R8 name (not public / not served under this name); only the members ServiceFactory uses.
package N6;

import java.util.concurrent.Executor;

public class a_2 {
    public a_2(b_2 task, Executor executor, Object zzb, O6.a_2 options) { throw new UnsupportedOperationException("stand-in"); }
}
