// Stand-in for gRPC's ManagedClientTransport.Listener under its R8 name (not served); only the members TaggedDispatcher implements.
package app.io.streams;

import f8.o0_2;

public interface a1_2 {
    void L(o0_2 status);

    void O(boolean inUse);

    void c();

    void t();
}
