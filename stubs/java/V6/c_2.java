// Stand-in for AndroidAsync's DataCallback under its R8 name; only the member TaggedDispatcher implements.
package V6;

import U6.r_2;
import U6.s_2;

public interface c_2 {
    void o(s_2 emitter, r_2 data);
}
