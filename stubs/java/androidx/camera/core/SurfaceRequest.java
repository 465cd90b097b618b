// Stand-in for CameraX's SurfaceRequest (the stand-in preview never requests a surface).
package androidx.camera.core;

public final class SurfaceRequest {
    private SurfaceRequest() {}
}
