/*
 * Describes a shape by four corner treatments, four corner sizes and four edge treatments, and
 * builds such descriptions from Android styles. createFromAttributes reads the shape appearance
 * and overlay style ids from a view's attributes and passes them to createFromStyle.
 * createFromStyle layers the two themes, reads the corner family and size attributes and fills a
 * ShapeAppearanceBuilder, using getCornerSize to turn each size attribute into an absolute or
 * relative CornerSize. isRoundRect tests whether a model amounts to a plain rounded rectangle for
 * given bounds, and toBuilder hands the model's parts back to a builder.
 */
package acknowledge;

import app.util.ShapeAppearanceBuilder;
import com.google.android.material.shape.AbsoluteCornerSize;
import com.google.android.material.shape.CornerSize;
import com.google.android.material.shape.CornerTreatment;
import com.google.android.material.shape.EdgeTreatment;
import com.google.android.material.shape.RelativeCornerSize;
import com.google.android.material.shape.RoundedCornerTreatment;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;

public final class ShapeAppearanceModel {

    /**
     * A relative size of 0.5 makes the radius half the shorter side of the bounds, so a 100 by 40
     * rectangle gets 20.
     */
    public static final RelativeCornerSize HALF_CORNER_SIZE = new RelativeCornerSize(0.5f);

    /**
     * These twelve fields are public and mutable. The no-argument constructor fills all of them,
     * while the int constructor leaves them null, so code that reads them depends on which
     * constructor built the model.
     */
    public EdgeTreatment topEdge;
    public EdgeTreatment rightEdge;
    public EdgeTreatment bottomEdge;
    public EdgeTreatment leftEdge;
    public CornerTreatment topLeftCorner;
    public CornerTreatment topRightCorner;
    public CornerTreatment bottomRightCorner;
    public CornerTreatment bottomLeftCorner;
    public CornerSize topLeftCornerSize;
    public CornerSize topRightCornerSize;
    public CornerSize bottomRightCornerSize;
    public CornerSize bottomLeftCornerSize;

    /**
     * By default every corner is rounded with zero size, which draws as a square corner, and every
     * edge is plain; isRoundRect returns true for this model.
     */
    public ShapeAppearanceModel() {
        this.topLeftCorner = new RoundedCornerTreatment();
        this.topRightCorner = new RoundedCornerTreatment();
        this.bottomRightCorner = new RoundedCornerTreatment();
        this.bottomLeftCorner = new RoundedCornerTreatment();
        this.topLeftCornerSize = new AbsoluteCornerSize(0.0F);
        this.topRightCornerSize = new AbsoluteCornerSize(0.0F);
        this.bottomRightCornerSize = new AbsoluteCornerSize(0.0F);
        this.bottomLeftCornerSize = new AbsoluteCornerSize(0.0F);
        this.topEdge = new EdgeTreatment();
        this.rightEdge = new EdgeTreatment();
        this.bottomEdge = new EdgeTreatment();
        this.leftEdge = new EdgeTreatment();
    }

    public static ShapeAppearanceBuilder createFromStyle(Context context, int shapeAppearanceResId, int shapeAppearanceOverlayResId, CornerSize defaultCornerSize) {
        // The overlay theme is wrapped over the base style so its values win. An overlay id of 0
        // means no overlay, and the base wrapper is read alone.
        ContextThemeWrapper wrapper0 = new ContextThemeWrapper(context, shapeAppearanceResId);
        ContextThemeWrapper wrapper1;
        if (shapeAppearanceOverlayResId != 0) {
            wrapper1 = new ContextThemeWrapper(wrapper0, shapeAppearanceOverlayResId);
        } else {
            wrapper1 = wrapper0;
        }
        // Indices are positions in CORNER_ATTRS: 0 is the shared corner family; 3, 4, 2 and 1 are
        // the top-left, top-right, bottom-right and bottom-left families; 5 is the shared size;
        // and 8, 9, 7 and 6 are the per-corner sizes in the same corner order.
        TypedArray array = wrapper1.obtainStyledAttributes(styleables.ShapeAttrs.CORNER_ATTRS);
        try {
            // Each per-corner value falls back to the shared value, which falls back to family 0
            // or to defaultCornerSize. For example, a style that sets only the shared size to 8dp
            // gives all four corners 8dp.
            int cornerFamily = array.getInt(0, 0);
            int cornerFamilyTopLeft = array.getInt(3, cornerFamily);
            int cornerFamilyTopRight = array.getInt(4, cornerFamily);
            int cornerFamilyBottomRight = array.getInt(2, cornerFamily);
            int cornerFamilyBottomLeft = array.getInt(1, cornerFamily);
            CornerSize cornerSize = getCornerSize(array, 5, defaultCornerSize);
            CornerSize cornerSizeTopLeft = getCornerSize(array, 8, cornerSize);
            CornerSize cornerSizeTopRight = getCornerSize(array, 9, cornerSize);
            CornerSize cornerSizeBottomRight = getCornerSize(array, 7, cornerSize);
            CornerSize cornerSizeBottomLeft = getCornerSize(array, 6, cornerSize);
            // Only the corners and their sizes are set here; the edges keep whatever the builder's
            // no-argument constructor leaves.
            ShapeAppearanceBuilder builder = new ShapeAppearanceBuilder();
            // CornerTreatmentFactory turns the integer family read above into a treatment object.
            builder.topLeftCorner = shapeutils.CornerTreatmentFactory.createCornerTreatment(cornerFamilyTopLeft);
            ShapeAppearanceBuilder.cornerTreatmentSize(builder.topLeftCorner);
            builder.topLeftCornerSize = cornerSizeTopLeft;
            builder.topRightCorner = shapeutils.CornerTreatmentFactory.createCornerTreatment(cornerFamilyTopRight);
            ShapeAppearanceBuilder.cornerTreatmentSize(builder.topRightCorner);
            builder.topRightCornerSize = cornerSizeTopRight;
            builder.bottomRightCorner = shapeutils.CornerTreatmentFactory.createCornerTreatment(cornerFamilyBottomRight);
            ShapeAppearanceBuilder.cornerTreatmentSize(builder.bottomRightCorner);
            builder.bottomRightCornerSize = cornerSizeBottomRight;
            builder.bottomLeftCorner = shapeutils.CornerTreatmentFactory.createCornerTreatment(cornerFamilyBottomLeft);
            ShapeAppearanceBuilder.cornerTreatmentSize(builder.bottomLeftCorner);
            builder.bottomLeftCornerSize = cornerSizeBottomLeft;
            return builder;
        } finally {
            // Recycling in finally releases the array even when reading an attribute throws.
            array.recycle();
        }
    }

    public static ShapeAppearanceBuilder createFromAttributes(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        // Corners that have no size attribute in either style get zero size.
        CornerSize defaultCornerSize = new AbsoluteCornerSize(0);
        TypedArray a = context.obtainStyledAttributes(attrs, styleables.ShapeAttrs.SHAPE_STYLE_ATTRS, defStyleAttr, defStyleRes);
        int shapeAppearanceResId = a.getResourceId(0, 0);
        int shapeAppearanceOverlayResId = a.getResourceId(1, 0);
        // This array is recycled before createFromStyle obtains its own. Style ids that are
        // missing arrive as 0.
        a.recycle();
        return createFromStyle(context, shapeAppearanceResId, shapeAppearanceOverlayResId, defaultCornerSize);
    }

    /**
     * Reads one size attribute as a raw value. If the attribute is absent, or its value is neither
     * a dimension nor a fraction, defaultValue is returned.
     */
    public static CornerSize getCornerSize(TypedArray a, int index, CornerSize defaultValue) {
        TypedValue value = a.peekValue(index);
        if (value == null) {
            return defaultValue;
        } else if (value.type == 5) {
            return new AbsoluteCornerSize(TypedValue.complexToDimensionPixelSize(value.data, a.getResources().getDisplayMetrics()));
        } else {
            // Type 6 is TypedValue.TYPE_FRACTION. With both bases set to 1 the fraction itself is
            // returned, so 50% becomes RelativeCornerSize(0.5).
            if (value.type == 6) {
                return new RelativeCornerSize(value.getFraction(1.0F, 1.0F));
            } else {
                return defaultValue;
            }
        }
    }

    /**
     * True only when every corner is a RoundedCornerTreatment or a subclass of it, every edge is
     * exactly EdgeTreatment and not a subclass, and all four sizes resolve to the same float for
     * these bounds. On 100 by 40 bounds an absolute 20 and HALF_CORNER_SIZE both give 20, so they
     * count as equal.
     */
    public final boolean isRoundRect(RectF bounds) {
        boolean cornerTreatments = this.topLeftCorner instanceof RoundedCornerTreatment
                && this.topRightCorner instanceof RoundedCornerTreatment
                && this.bottomRightCorner instanceof RoundedCornerTreatment
                && this.bottomLeftCorner instanceof RoundedCornerTreatment;
        boolean edges = this.leftEdge.getClass().equals(EdgeTreatment.class) && this.rightEdge.getClass().equals(EdgeTreatment.class) && this.topEdge.getClass().equals(EdgeTreatment.class) && this.bottomEdge.getClass().equals(EdgeTreatment.class);
        float topLeftCornerSize = this.topLeftCornerSize.getCornerSize(bounds);
        boolean cornerSize = this.topRightCornerSize.getCornerSize(bounds) == topLeftCornerSize && this.bottomLeftCornerSize.getCornerSize(bounds) == topLeftCornerSize && this.bottomRightCornerSize.getCornerSize(bounds) == topLeftCornerSize;
        return edges && cornerSize && cornerTreatments;
    }

    /**
     * The builder receives the same treatment and size objects, not copies, so this model and the
     * builder share them.
     */
    public final ShapeAppearanceBuilder toBuilder() {
        ShapeAppearanceBuilder builder = new ShapeAppearanceBuilder(0);
        builder.topLeftCorner = this.topLeftCorner;
        builder.topRightCorner = this.topRightCorner;
        builder.bottomRightCorner = this.bottomRightCorner;
        builder.bottomLeftCorner = this.bottomLeftCorner;
        builder.topLeftCornerSize = this.topLeftCornerSize;
        builder.topRightCornerSize = this.topRightCornerSize;
        builder.bottomRightCornerSize = this.bottomRightCornerSize;
        builder.bottomLeftCornerSize = this.bottomLeftCornerSize;
        builder.topEdge = this.topEdge;
        builder.rightEdge = this.rightEdge;
        builder.bottomEdge = this.bottomEdge;
        builder.leftEdge = this.leftEdge;
        return builder;
    }

    // Leaves every field unset.
    public ShapeAppearanceModel(int ignored) {
    }
}
