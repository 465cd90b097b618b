// Stand-in for Compose ui's AndroidUiFrameClock (internal); only the member CallbackLambda reads.
package platform;

public class FrameClock {
    public Object choreographer;
}
