// Stand-in for Firestore's internal DocumentKey (not served); ListenerDispatcher only uses it as a key.
package model;

public class DocumentPath {
}
