// Stand-in for the build's outlined API-26 hook before each channel is made; nothing needs preparing.
package compat;

public final class OreoHelper {
    public static void prepare() {
    }
}
