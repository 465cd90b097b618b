// Stand-in for Compose animation-core's Transition.DeferredAnimation (internal); CallbackLambda only passes it.
package animation;

public class DeferredValue {
}
