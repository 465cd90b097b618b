// Stand-in for AsyncListDiffer's result-posting runnable (internal); only the members TaskRunner reads.
package recycler;

public class DiffCommitTask {
    public Object differ;
    public int generation;
    public Object newList;
    public Object commitCallback;
}
