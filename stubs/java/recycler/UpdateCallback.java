// Stand-in for RecyclerView's ListUpdateCallback under the name TaskRunner uses.
package recycler;

public interface UpdateCallback {
}
