// Stand-in for Compose ui's CompositionLocalConsumerModifierNode.currentValueOf under its R8 name (internal); only the member TaggedDispatcher calls.
package c1;

public final class f_2 {
    public static Object i(Object node, Object local) {
        throw new UnsupportedOperationException("stand-in");
    }
}
