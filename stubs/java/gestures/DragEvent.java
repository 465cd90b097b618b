// Stand-in for Compose foundation's drag interaction event (internal); CallbackLambda only passes it.
package gestures;

public class DragEvent {
}
