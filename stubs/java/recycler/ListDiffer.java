// Stand-in for RecyclerView's AsyncListDiffer as R8 left it (fields public); only the members TaskRunner uses.
package recycler;

import java.util.List;

public class ListDiffer {
    public int maxGeneration;
    public List list;
    public List readOnlyList;
    public UpdateCallback updateCallback;

    public void onListChanged(Runnable commitCallback) {
    }
}
