/*
 * Draws a list of path operations as one group. draw walks the children in list order and gives
 * each one this group's own matrix, along with the caller's shadow renderer, elevation and canvas;
 * the matrix passed to draw is not handed on.
 */
package acknowledge;

import android.graphics.Canvas;
import android.graphics.Matrix;

import com.google.android.material.shadow.ShadowRenderer;

import java.util.ArrayList;
import java.util.List;

public final class PathGroup extends PathOperation {
    public final List children;
    public final Matrix matrix;

    public PathGroup(ArrayList pathOperations, Matrix matrix) {
        this.children = pathOperations;
        this.matrix = matrix;
    }

    @Override
    public final void draw(Matrix group, ShadowRenderer shadowRenderer, int shadowElevation, Canvas canvas) {
        int operations = this.children.size();
        for (int i = 0; i < operations; i++) {
            // Every element must be a PathOperation, or this cast throws ClassCastException.
            PathOperation operation = (PathOperation)this.children.get(i);
            operation.draw(this.matrix, shadowRenderer, shadowElevation, canvas);
        }
    }
}
