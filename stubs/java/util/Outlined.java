// Stand-in for an R8-outlined no-op consumer; only the member ListenerDispatcher calls.
package util;

public final class Outlined {
    public static void consume(Object value) {
    }
}
