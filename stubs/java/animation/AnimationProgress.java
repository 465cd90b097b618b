// Stand-in for Compose animation-core's AnimationScope (internal fields); only the members CallbackLambda reads.
package animation;

import androidx.compose.runtime.State;

public class AnimationProgress {
    public State<Object> valueState;
    public Object velocityVector;
}
