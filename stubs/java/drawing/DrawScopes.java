// Stand-in for Compose ui-graphics' DrawScope.drawPath$default (synthetic); only the member CallbackLambda calls.
package drawing;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.drawscope.DrawScope;

public final class DrawScopes {
    public static void drawPathDefault(DrawScope scope, Path path, Brush brush, float alpha, Object style, int defaults) {
        throw new UnsupportedOperationException("stand-in");
    }
}
