// Stand-in for ML Kit's TextRecognizerOptions under an R8 name (not public / not served under this name); only the members ServiceFactory uses.
package O6;

import java.util.concurrent.Executor;

public class a_2 {
    public static final a_2 c = new a_2();
    public Executor b;

    public String b() { throw new UnsupportedOperationException("stand-in"); }
}
