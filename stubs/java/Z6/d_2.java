// Stand-in for AndroidAsync's GZIP input filter under its R8 name; only the members TaggedDispatcher uses.
package Z6;

import U6.s_2;
import java.util.zip.CRC32;

public class d_2 {
    public CRC32 g0;
    public boolean f0;

    public void l(s_2 emitter) {
    }
}
