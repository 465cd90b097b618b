// Stand-in for AndroidAsync's AsyncServer under its R8 name; only the member TaggedDispatcher calls.
package U6;

public class C_2 {
    public void a(int kind, Object callback) {
    }
}
