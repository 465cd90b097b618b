/*
 * Holds one ShapePath instance that every reader of this field shares.
 */
package acknowledge;

import com.google.android.material.shape.ShapePath;

public abstract class ShapeConstants {

    public static final ShapePath SHARED_PATH = new ShapePath();
}
