// Stand-in for Material's ShapeAppearanceModel.Builder as acknowledge.ShapeAppearanceModel uses it; only the members it sets and calls.
package app.util;

import acknowledge.AcknowledgeListener;
import com.google.android.material.shape.CornerSize;

public class ShapeAppearanceBuilder {
    public corners.CornerTreatment topLeftCorner;
    public corners.CornerTreatment topRightCorner;
    public corners.CornerTreatment bottomRightCorner;
    public corners.CornerTreatment bottomLeftCorner;
    public CornerSize topLeftCornerSize;
    public CornerSize topRightCornerSize;
    public CornerSize bottomRightCornerSize;
    public CornerSize bottomLeftCornerSize;
    public AcknowledgeListener topEdge;
    public AcknowledgeListener rightEdge;
    public AcknowledgeListener bottomEdge;
    public AcknowledgeListener leftEdge;

    public ShapeAppearanceBuilder() {
    }

    public ShapeAppearanceBuilder(int ignored) {
    }

    public static void cornerTreatmentSize(corners.CornerTreatment treatment) {
    }
}
