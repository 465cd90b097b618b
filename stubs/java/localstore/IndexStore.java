// Stand-in for Firestore's internal IndexManager (not served); only the members ListenerDispatcher calls.
package localstore;

import collection.DocumentCollection;
import model.CollectionOffset;

public interface IndexStore {
    String nextCollectionGroup();

    CollectionOffset minOffset(String group);

    void updateIndexEntries(DocumentCollection documents);

    void updateCollectionGroup(String group, CollectionOffset offset);
}
