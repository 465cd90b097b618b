// Stand-in for Compose ui's Key equality under its R8 name (not public); only the member TaggedDispatcher calls.
package U0;

public final class a_2 {
    public static boolean a(Object key, Object other) {
        throw new UnsupportedOperationException("stand-in");
    }
}
