// Stand-in for gRPC's ManagedChannelImpl under its R8 name (not served); only the members TaggedDispatcher uses.
package app.io.streams;

import java.util.concurrent.atomic.AtomicBoolean;

public class T0_2 {
    public final AtomicBoolean F = new AtomicBoolean();
    public Usage X;
    public Object D;
    public boolean H;

    public void G(boolean value) {
    }

    public static void A(T0_2 channel) {
    }

    public static void B(T0_2 channel) {
    }

    public static class Usage {
        public void f(Object transport, boolean inUse) {
        }
    }
}
