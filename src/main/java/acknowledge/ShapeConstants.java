package acknowledge;

public abstract class ShapeConstants {

    public static final paths.ShadowPath SHARED_PATH = new paths.ShadowPath();
}
