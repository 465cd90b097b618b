// Stand-in for an ML Kit model resource (not served); only the member TaskRunner uses.
package models;

import resources.SharedResource;

public class ModelHandle extends SharedResource {
    public Delegate delegate;

    public interface Delegate {
        void zzc();
    }
}
