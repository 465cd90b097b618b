// Stand-in for an AppCompat internal callback under its R8 name (not public); only the member TaggedDispatcher implements.
package o;

public interface V0_2 {
    void k(int value);
}
