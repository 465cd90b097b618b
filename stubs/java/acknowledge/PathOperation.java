// Stand-in for Material's ShapePath.ShadowCompatOperation (not public); only the member PathGroup uses.
package acknowledge;

import android.graphics.Canvas;
import android.graphics.Matrix;

public abstract class PathOperation {
    public abstract void draw(Matrix matrix, shadows.ShadowRenderer shadowRenderer, int shadowElevation, Canvas canvas);
}
