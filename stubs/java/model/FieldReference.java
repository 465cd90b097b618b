// Stand-in for Firestore's internal field value holder (not served); only the member KindComparator reads.
package model;

public class FieldReference {
    public Object value;
}
