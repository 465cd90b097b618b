// Stand-in for Material's RoundedCornerTreatment as a corners.CornerTreatment; ShapeAppearanceModel only constructs it and tests for it.
package acknowledge;

public class RoundedCornerTreatment extends corners.CornerTreatment {
}
