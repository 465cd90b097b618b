// Stand-in for Firestore's internal CompositeFilter (not served); only the members SignInAdapter uses.
package query;

import java.util.List;

public class CompositeFilterSpec extends FilterBase {
    public List<FilterBase> filters;

    public boolean isConjunction() {
        throw new UnsupportedOperationException("stand-in");
    }
}
