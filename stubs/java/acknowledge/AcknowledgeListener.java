// Stand-in for Material's EdgeTreatment under the name ShapeAppearanceModel uses; ShapeAppearanceModel only constructs it and compares its class.
package acknowledge;

public class AcknowledgeListener {
}
