// Stand-in for CameraX's UseCase.
package androidx.camera.core;

public abstract class UseCase {
    UseCase() {}
}
