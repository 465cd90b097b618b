// Stand-in for Compose animation-core's Animations under its R8 name (internal); only the member TaggedDispatcher implements.
package b0;

public interface q_2 {
    B_2 get(int index);
}
