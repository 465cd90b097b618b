// Stand-in for AndroidAsync's internal DNS lookup request; only the member TaskRunner reads.
package lookup;

public class LookupRequest {
    public Object callback;
}
