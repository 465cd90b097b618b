// Stand-in for fragment's internal transition effect under its R8 name (package-private); only the members TaskRunnable reads (the pop flag and the entering shared elements by name).
package androidx.fragment.app;

public class n_2 {
    public boolean o;
    public androidx.collection.ArrayMap<String, android.view.View> l = new androidx.collection.ArrayMap<>();
}
