// Stand-in for Firestore's internal Mutation (not served); only the member TaskRunnable reads.
package model;

public class PendingEdit {
    public Object documentKey;
}
