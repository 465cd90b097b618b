// Stand-in for an AndroidAsync GZIP filter callback under its R8 name; TaggedDispatcher only constructs it.
package Z6;

import U6.q_2;

public class c_2 {
    public c_2(q_2 request, int kind) {
    }
}
