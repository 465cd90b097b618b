// Stand-in for Material's ShapePath.ShadowCompatOperation (not public); only the member PathGroup uses.
package acknowledge;

import android.graphics.Canvas;
import android.graphics.Matrix;

import com.google.android.material.shadow.ShadowRenderer;

public abstract class PathOperation {
    public abstract void draw(Matrix matrix, ShadowRenderer shadowRenderer, int shadowElevation, Canvas canvas);
}
