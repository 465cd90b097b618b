// Stand-in for ML Kit's ModelResource (not served); only the members TaskRunner uses.
package resources;

import java.util.concurrent.atomic.AtomicBoolean;

public class SharedResource {
    public Object refCount;
    public final AtomicBoolean initialized = new AtomicBoolean();
}
