// Stand-in for Firestore's internal Mutation (not served); only the members the dispatchers read.
package model;

public class PendingEdit {
    public Object documentKey;
    public DocumentPath path;
}
