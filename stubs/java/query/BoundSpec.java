// Stand-in for Firestore's internal Bound (not served); SignInAdapter only constructs it.
package query;

import java.util.List;

public class BoundSpec {
    public BoundSpec(List<Object> position, boolean inclusive) {
    }
}
