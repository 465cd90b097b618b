// Stand-in for Firestore's internal FieldIndex.Segment (not served); SignInAdapter only constructs it.
package model;

public class IndexSegment {
    public IndexSegment(int kind, FieldPathRef fieldPath) {
    }
}
