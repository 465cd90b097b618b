// Stand-in for RecyclerView's BatchingListUpdateCallback under the name TaskRunner uses; only the members it calls.
package recycler;

import consume.ConsumeListener;

public class BatchingUpdateCallback implements UpdateCallback {
    public BatchingUpdateCallback(ConsumeListener callback) {
    }

    public void onInserted(int position, int count) {
    }

    public void onRemoved(int position, int count) {
    }

    public void onMoved(int fromPosition, int toPosition) {
    }

    public void onChanged(int position, int count, Object payload) {
    }

    public void dispatchLastEvent() {
    }
}
