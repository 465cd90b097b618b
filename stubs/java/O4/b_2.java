// Stand-in for Compose ui-text's font load callback under its R8 name (internal); only the members TaggedDispatcher uses.
package O4;

public class b_2 {
    public b_2(Object continuation, Object font) {
    }

    public void a(int reason) {
    }
}
