// Stand-in for Firestore's internal Target (not served); TaskRunnable only casts to it.
package sync;

public class QueryTarget {
}
