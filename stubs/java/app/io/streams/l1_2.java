// Stand-in for gRPC's ObjectPool under its R8 name (not served); only the members TaggedDispatcher implements.
package app.io.streams;

public interface l1_2 {
    Object i();

    void l(Object instance);
}
