// Stand-in for a library-internal BindingSource (not served); ReferenceAdapter only casts to it.
package binding;

public interface BindingSource {
}
