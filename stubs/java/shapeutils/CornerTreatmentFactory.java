// Stand-in for Material's MaterialShapeUtils.createCornerTreatment (not public); only the member ShapeAppearanceModel calls.
package shapeutils;

public final class CornerTreatmentFactory {
    public static corners.CornerTreatment createCornerTreatment(int cornerFamily) {
        return new acknowledge.RoundedCornerTreatment();
    }
}
