// Stand-in for Compose material's ripple configuration under its R8 name (internal); only the member TaggedDispatcher reads.
package o0;

public class l {
    public long b;
}
