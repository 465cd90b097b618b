// Stand-in for Material's CornerTreatment under the name acknowledge.ShapeAppearanceModel uses; no members are used.
package corners;

public class CornerTreatment {
}
