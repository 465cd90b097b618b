// Stand-in for gRPC's SharedResourceHolder under its R8 name (not served); only the members TaggedDispatcher calls.
package app.io.streams;

public final class d2_2 {
    public static Object a(c2_2 resource) {
        throw new UnsupportedOperationException("stand-in");
    }

    public static void b(c2_2 resource, Object instance) {
    }
}
