// Stand-in for fragment's internal FragmentTransition holder under its R8 name (package-private); only the member TaskRunnable reads.
package androidx.fragment.app;

public final class r0_2 {
    public static Object a;
}
