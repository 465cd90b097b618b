// Stand-in for Compose ui's HapticFeedbackType holder under its R8 name (internal); only the member TaggedDispatcher reads.
package K0;

public final class i_2 {
    public static Object e;
}
