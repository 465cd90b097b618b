// Stand-in for Compose ui's AndroidUiFrameClock dispatcher lock and callbacks (internal); only the members CallbackLambda uses.
package platform;

import java.util.List;

public class FrameDispatcher {
    public final Object lock = new Object();
    public List<Object> callbacks;
}
