// Stand-in for Firestore's internal IndexBackfiller (not served); only the members ListenerDispatcher uses.
package localstore;

import java.util.function.Supplier;

public class BackfillRunner {
    public Supplier<Object> indexSource;
    public Supplier<Object> documentsSource;
    public int maxDocuments;
}
