// Stand-in for Compose foundation's ScrollingLogic (internal); only the members CallbackLambda uses.
package gestures;

public class ScrollLogic {
    public boolean reverseDirection;

    public long dispatchScroll(DecayAnimation scope, long available, int source) {
        throw new UnsupportedOperationException("stand-in");
    }
}
