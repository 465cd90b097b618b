// Stand-in for fragment's internal transition info under its R8 name (package-private); only the member TaskRunnable reads.
package androidx.fragment.app;

public class C0_2 {
    public Target c;

    public static class Target {
        public Object enterTransitionCallback;
    }
}
