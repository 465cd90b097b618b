// Stand-in for androidx.activity's ActivityResultCallback under its R8 name; only the member TaggedDispatcher implements.
package g;

public interface b_2<O> {
    void onActivityResult(O result);
}
