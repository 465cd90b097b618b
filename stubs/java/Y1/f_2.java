// Stand-in for androidx.core's ContentInfoCompat under its R8 name; TaggedDispatcher only constructs it.
package Y1;

public class f_2 {
    public f_2(Object compat) {
    }
}
