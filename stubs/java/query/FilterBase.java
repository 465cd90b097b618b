// Stand-in for Firestore's internal Filter (not served); SignInAdapter only collects it.
package query;

public class FilterBase {
}
