// Stand-in for fragment's internal special-effects animation effect under its R8 name (package-private); only the members TaskRunnable uses.
package androidx.fragment.app;

public class e_2 {
    public Info c;

    public static class Info {
        public Operation a;
    }

    public static class Operation {
        public void c(e_2 effect) {
        }
    }
}
