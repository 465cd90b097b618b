// Stand-in for AndroidAsync's inflating/checksumming request state under its R8 name; only the members TaggedDispatcher reads.
package U6;

public class q_2 {
    public boolean b;
    public Object c;
    public Object d;
    public Object e;
}
