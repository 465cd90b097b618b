// Stand-in for Firestore's internal OrderBy (not served); SignInAdapter only constructs it.
package query;

import model.FieldPathRef;

public class OrderSpec {
    public OrderSpec(int direction, FieldPathRef field) {
    }
}
