// Stand-in for AndroidAsync's ByteBufferList under its R8 name; only the members TaggedDispatcher uses.
package U6;

import java.nio.ByteBuffer;
import java.util.ArrayDeque;

public class r_2 {
    public final ArrayDeque<ByteBuffer> a = new ArrayDeque<>();

    public ByteBuffer m() {
        throw new UnsupportedOperationException("stand-in");
    }

    public void l() {
    }

    public void d(r_2 into) {
    }

    public static void k(ByteBuffer buffer) {
    }
}
