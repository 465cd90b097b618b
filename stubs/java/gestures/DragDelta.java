// Stand-in for Compose foundation's DragEvent.DragDelta (internal); only the member CallbackLambda reads.
package gestures;

public class DragDelta {
    public long delta;
}
