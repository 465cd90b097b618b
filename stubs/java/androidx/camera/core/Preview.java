// Stand-in for CameraX's Preview: frames are never produced; the PreviewView shows a placeholder.
package androidx.camera.core;

public final class Preview extends UseCase {
    public interface SurfaceProvider {
        void onSurfaceRequested(SurfaceRequest request);
    }

    public static final class Builder {
        public Builder setTargetAspectRatio(int aspectRatio) {
            return this;
        }

        public Preview build() {
            return new Preview();
        }
    }

    private Preview() {}

    public void setSurfaceProvider(SurfaceProvider surfaceProvider) {
    }
}
