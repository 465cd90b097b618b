// Stand-in for Compose animation-core's ArcSpline.Arc under its R8 name (internal); TaggedDispatcher only constructs it.
package b0;

public class s_2 {
    public s_2(int mode, float time1, float time2, float x1, float y1, float x2, float y2) {
    }
}
