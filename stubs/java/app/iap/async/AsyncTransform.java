// Stand-in for CameraX's internal AsyncFunction; Futures only passes it on.
package app.iap.async;

public interface AsyncTransform {
}
