// Stand-in for CameraX's AspectRatio.
package androidx.camera.core;

public final class AspectRatio {
    public static final int RATIO_16_9 = 1;

    private AspectRatio() {}
}
