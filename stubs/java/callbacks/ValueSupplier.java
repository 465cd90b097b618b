// Stand-in for Firestore's internal Supplier (not served); only the member ListenerDispatcher implements.
package callbacks;

public interface ValueSupplier {
    Object get();
}
