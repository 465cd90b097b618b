// Stand-in for Firestore's internal QueryPurpose (not served); only the constant the dispatchers use.
package local;

public enum TargetPurpose {
    LISTEN
}
