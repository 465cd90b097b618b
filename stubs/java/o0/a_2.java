// Stand-in for Compose material's colors holder under its R8 name (internal); only the member TaggedDispatcher calls.
package o0;

public class a_2 {
    public boolean c() {
        throw new UnsupportedOperationException("stand-in");
    }
}
