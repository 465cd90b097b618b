// Stand-in for ML Kit's TextRecognizer factory (instance map and executor selector) under an R8 name (not public / not served under this name); only the members ServiceFactory uses.
package N6;

import java.util.Map;
import javax.inject.Provider;

public class f_2 {
    public Map<Object, Object> a;
    public ExecutorSelector b;

    public static class ExecutorSelector {
        public Provider<Object> a;
    }
}
