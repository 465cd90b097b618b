// Stand-in for Compose's internal LayoutNode under its R8 name (not public); only the members KindComparator and CallbackLambda use.
package androidx.compose.ui.node;

public class a_2 {
    public Nodes t0_3;

    public int t() {
        throw new UnsupportedOperationException("stand-in");
    }

    public void b0(Object modifier) {
    }

    public static class Nodes {
        public Depth o;
    }

    public static class Depth {
        public int t0;
    }
}
