// Stand-in for Compose animation's InfiniteTransition.TransitionAnimationState (internal); CallbackLambda only passes it.
package animation;

public class TransitionEntry {
}
