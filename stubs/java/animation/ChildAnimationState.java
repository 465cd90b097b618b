// Stand-in for Compose animation-core's Transition.TransitionAnimationState (internal); CallbackLambda only passes it.
package animation;

public class ChildAnimationState {
}
