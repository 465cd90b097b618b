// Stand-in for AndroidAsync's TaggedList under its R8 name; only the member TaggedDispatcher uses.
package c7;

import java.util.ArrayList;

public class h_2<T> extends ArrayList<T> {
    public String a;
}
