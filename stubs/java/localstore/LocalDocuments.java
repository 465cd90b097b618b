// Stand-in for Firestore's internal LocalDocumentsView (not served); only the members ListenerDispatcher uses.
package localstore;

import java.util.Map;
import java.util.Set;
import model.CollectionOffset;
import model.DocumentPath;
import mutation.PendingOverlay;

public class LocalDocuments {
    public RemoteDocuments remoteDocuments;
    public OverlayCache overlayCache;

    /**
     * Leaves the map untouched here, whereas Firestore's LocalDocumentsView fills it with overlays
     * for the given keys.
     */
    public void populateOverlays(Map<DocumentPath, PendingOverlay> overlays, Set<DocumentPath> keys) {
    }

    public Object computeViews(Map<DocumentPath, Object> docs, Map<DocumentPath, PendingOverlay> overlays, Set<Object> existence) {
        throw new UnsupportedOperationException("stand-in");
    }

    public interface RemoteDocuments {
        Map<DocumentPath, Object> getAll(String group, CollectionOffset offset, int limit);

        Object get(DocumentPath path);
    }

    public interface OverlayCache {
        Map<DocumentPath, PendingOverlay> getOverlays(int batchId, int count, String group);
    }
}
