// Stand-in for Compose's merged DisposableEffectResult (internal); CallbackLambda only constructs it.
package animation;

public class DisposeCallback {
    public DisposeCallback(int kind, Object first, Object second) {
    }
}
