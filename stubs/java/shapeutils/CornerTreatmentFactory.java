// Stand-in for Material's MaterialShapeUtils.createCornerTreatment (not public); only the member ShapeAppearanceModel calls.
package shapeutils;

import com.google.android.material.shape.CornerTreatment;
import com.google.android.material.shape.RoundedCornerTreatment;

public final class CornerTreatmentFactory {
    public static CornerTreatment createCornerTreatment(int cornerFamily) {
        return new RoundedCornerTreatment();
    }
}
