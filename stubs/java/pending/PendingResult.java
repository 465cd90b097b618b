// Stand-in for CameraX's ListenableFuture result type under this name; SignInAdapter only returns it.
package pending;

public class PendingResult {
}
