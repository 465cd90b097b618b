// Stand-in for a library-internal BindingHost (not served); only the member ReferenceAdapter uses.
package binding;

public class BindingHost {
    public static Object combine(BindingHost host, BindingSource source, BindingContext context) {
        throw new UnsupportedOperationException("stand-in");
    }
}
