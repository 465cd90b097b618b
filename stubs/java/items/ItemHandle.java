// Stand-in for a library-internal item handle (not served); SignInAdapter only returns it.
package items;

public class ItemHandle {
}
