// Stand-in for Compose animation's InfiniteTransition (internal state); only the members CallbackLambda uses.
package animation;

import java.util.List;

public class RepeatingTransition {
    public List<Object> animations;
    public compose.SlotHolder refreshNeeded;
}
