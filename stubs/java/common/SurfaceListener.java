// Stand-in for CameraX's internal surface frame listener (not public); TaskRunnable only casts to it.
package common;

public class SurfaceListener {
}
