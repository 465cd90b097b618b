// Stand-in for Guava's Preconditions.checkState(boolean, String) as CameraX's Futures calls it (argument order swapped); only the member Futures uses.
package checks;

public final class Checks {
    public static void checkState(String message, boolean expression) {
        if (!expression) throw new IllegalStateException(message);
    }
}
