// Stand-in for Compose foundation's DraggableNode (internal); only the member CallbackLambda reads.
package gestures;

import androidx.compose.foundation.gestures.Orientation;

public class DraggableNode {
    public Orientation orientation;
}
