// Stand-in for Compose ui's WrappedComposition content lambda (internal); CallbackLambda only constructs it.
package platform;

public class ContentLambda {
    public ContentLambda(CompositionWrapper owner, Object content, int kind) {
    }
}
