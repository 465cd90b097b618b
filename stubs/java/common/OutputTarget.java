// Stand-in for CameraX's internal output target (not public); TaskRunnable only casts to it.
package common;

public class OutputTarget {
}
