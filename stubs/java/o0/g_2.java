// Stand-in for Compose material ripple's node under its R8 name (internal); only the member TaggedDispatcher reads.
package o0;

import M0.t_2;

public class g_2 {
    public t_2 p0;
}
