// Stand-in for an AppCompat internal callback under its R8 name (not public); only the member TaggedDispatcher implements.
package o;

public interface W_2 {
    void m(int index, float value);
}
