// Stand-in for Firestore's internal FieldFilter (not served); KindComparator only casts to it.
package index;

public class FilterSpec {
}
