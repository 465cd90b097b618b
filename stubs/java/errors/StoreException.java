// Stand-in for Firestore's FirebaseFirestoreException (not served); TaskRunnable only passes it on.
package errors;

public class StoreException extends Exception {
}
