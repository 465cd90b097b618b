// Stand-in for AndroidAsync's Multimap under its R8 name; only the members TaggedDispatcher uses.
package X6;

import c7.h_2;
import java.util.LinkedHashMap;

public class r_2 extends LinkedHashMap<String, h_2<String>> {
    public h_2<String> e() {
        return new h_2<>();
    }
}
