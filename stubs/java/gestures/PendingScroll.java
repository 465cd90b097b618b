// Stand-in for Compose foundation's scrollable frame-delta holder (internal); only the member CallbackLambda uses.
package gestures;

public class PendingScroll {
    public float pendingDelta;
}
