// Stand-in for AndroidAsync's internal DNS resolve callback; only the member TaskRunner calls.
package resolve;

import java.net.InetAddress;

public interface ResolveCallback {
    void complete(Exception e, InetAddress[] result, Object extra);
}
