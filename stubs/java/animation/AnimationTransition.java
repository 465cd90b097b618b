// Stand-in for Compose animation-core's Transition (internal lists); only the members CallbackLambda uses.
package animation;

import java.util.List;

public class AnimationTransition {
    public List<Object> childTransitions;
    public List<Object> animations;
}
