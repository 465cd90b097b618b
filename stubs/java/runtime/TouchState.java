// Stand-in for Compose ui's PointerInteropFilter dispatch state holder (internal); only the member CallbackLambda sets.
package runtime;

public class TouchState {
    public int dispatchState;
}
