// Stand-in for Firestore's internal target allocation holder (not served); only the members TaskRunnable sets.
package local;

public class TargetHolder {
    public int targetId;
    public TargetRecord record;
}
