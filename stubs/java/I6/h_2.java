// Stand-in for ML Kit's MlKitContext under an R8 name (not public / not served under this name); only the members ServiceFactory uses.
package I6;

public class h_2 {
    public static h_2 c() { throw new UnsupportedOperationException("stand-in"); }

    public Object a(Class<?> type) { throw new UnsupportedOperationException("stand-in"); }
}
