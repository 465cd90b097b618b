// Stand-in for Compose foundation's drag pointer handler (internal); only the member CallbackLambda uses.
package interop;

public class PointerHandler {
    public Interactions interactions;

    public static class Interactions {
        public boolean emit(Object event) {
            throw new UnsupportedOperationException("stand-in");
        }
    }
}
