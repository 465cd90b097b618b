// Stand-in for Firestore's ImmutableSortedMap of documents (not served); only the members ListenerDispatcher uses.
package collection;

import java.util.Iterator;

public class DocumentCollection {
    public int size;

    public Iterator<Object> iterator() {
        throw new UnsupportedOperationException("stand-in");
    }
}
