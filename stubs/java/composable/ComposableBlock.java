// Stand-in for Compose runtime's ComposableLambdaImpl (internal); CallbackLambda only constructs it.
package composable;

public class ComposableBlock {
    public ComposableBlock(boolean tracked, int key, Object block) {
    }
}
