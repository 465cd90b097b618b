// Stand-in for CameraX's Threads (internal); only the member SignInAdapter calls.
package base;

public final class Threads {
    public static boolean isMainThread() {
        throw new UnsupportedOperationException("stand-in");
    }
}
