// Stand-in for CameraX's internal ImmediateFuture; only the members Futures uses.
package app.iap.async;

public class ImmediateFuture {
    public static final ImmediateFuture NULL_RESULT = new ImmediateFuture(null, 0);

    public ImmediateFuture(Object value, int kind) {
    }
}
