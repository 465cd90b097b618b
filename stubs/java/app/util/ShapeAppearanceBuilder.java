// Stand-in for Material's ShapeAppearanceModel.Builder as acknowledge.ShapeAppearanceModel uses it; only the members it sets and calls.
package app.util;

import com.google.android.material.shape.CornerSize;
import com.google.android.material.shape.CornerTreatment;
import com.google.android.material.shape.EdgeTreatment;

public class ShapeAppearanceBuilder {
    public CornerTreatment topLeftCorner;
    public CornerTreatment topRightCorner;
    public CornerTreatment bottomRightCorner;
    public CornerTreatment bottomLeftCorner;
    public CornerSize topLeftCornerSize;
    public CornerSize topRightCornerSize;
    public CornerSize bottomRightCornerSize;
    public CornerSize bottomLeftCornerSize;
    public EdgeTreatment topEdge;
    public EdgeTreatment rightEdge;
    public EdgeTreatment bottomEdge;
    public EdgeTreatment leftEdge;

    /**
     * Fields stay null here; Material's Builder starts with default corners, zero sizes and plain
     * edges.
     */
    public ShapeAppearanceBuilder() {
    }

    public ShapeAppearanceBuilder(int ignored) {
    }

    public static void cornerTreatmentSize(CornerTreatment treatment) {
    }
}
