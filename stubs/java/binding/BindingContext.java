// Stand-in for a library-internal BindingContext (not served); ReferenceAdapter only casts to it.
package binding;

public interface BindingContext {
}
