// Stand-in for a library-internal item listener (not served); SignInAdapter only passes it.
package support;

public interface ItemListener {
}
