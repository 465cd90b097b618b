// Stand-in for a library-internal item payload (not served); SignInAdapter only passes it.
package payload;

public class ItemPayload {
}
