// Stand-in for a library-internal phantom reference with a cleanup action (not served); only the members TaskRunner uses.
package resources;

import java.lang.ref.PhantomReference;
import java.lang.ref.ReferenceQueue;
import java.util.Set;

public class CleanupReference extends PhantomReference<Object> {
    public Set references;
    public Runnable cleanupAction;

    public CleanupReference(Object referent, ReferenceQueue<Object> queue) {
        super(referent, queue);
    }
}
