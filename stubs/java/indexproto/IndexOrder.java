// Stand-in for Firestore's protobuf Index.IndexField.Order (not served); only the constant SignInAdapter compares.
package indexproto;

public enum IndexOrder {
    ORDER_UNSPECIFIED, ASCENDING, DESCENDING
}
