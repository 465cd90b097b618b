// Stand-in for fragment's internal transition effect under its R8 name (package-private); only the member TaskRunnable reads.
package androidx.fragment.app;

public class n_2 {
    public boolean o;
}
