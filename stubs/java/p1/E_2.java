// Stand-in for Compose ui-text's ResourceFont under its R8 name; only the members TaggedDispatcher reads.
package p1;

public class E_2 {
    public int a;
    public Object d;
    public Object e;
}
