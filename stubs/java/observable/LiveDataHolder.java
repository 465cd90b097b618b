// Stand-in for a lifecycle MediatorLiveData.Source holder (internal use); only the member TaskRunnable reads.
package observable;

public class LiveDataHolder {
    public Object liveData;
}
