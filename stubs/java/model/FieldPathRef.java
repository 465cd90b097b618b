// Stand-in for Firestore's internal FieldPath (not served); only the member SignInAdapter calls.
package model;

public class FieldPathRef {
    public static FieldPathRef fromServerFormat(String path) {
        throw new UnsupportedOperationException("stand-in");
    }
}
