// Stand-in for Material's R.styleable.ShapeAppearance and MaterialShape arrays (not in this build's R); only the fields ShapeAppearanceModel reads.
package styleables;

public final class ShapeAttrs {
    public static final int[] CORNER_ATTRS = new int[0];
    public static final int[] SHAPE_STYLE_ATTRS = new int[0];
}
