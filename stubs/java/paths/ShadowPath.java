// Stand-in for Material's ShapePath under the name acknowledge.ShapeConstants uses; only constructed.
package paths;

public class ShadowPath {
}
