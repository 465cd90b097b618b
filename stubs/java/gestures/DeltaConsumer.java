// Stand-in for Compose foundation's drag delta consumer (internal); only the member CallbackLambda calls.
package gestures;

public interface DeltaConsumer {
    void consume(float delta);
}
