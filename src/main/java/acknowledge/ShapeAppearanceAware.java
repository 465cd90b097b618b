/*
 * Lets a component receive a ShapeAppearanceModel that describes its corners and edges.
 */
package acknowledge;

public interface ShapeAppearanceAware {
    public void setShapeAppearanceModel(ShapeAppearanceModel shapeAppearanceModel);
}
