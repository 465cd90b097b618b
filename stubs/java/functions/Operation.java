// Stand-in for a library-internal merged function object (not served); Futures only constructs it.
package functions;

public class Operation {
    public final int kind;

    public Operation(int kind) {
        this.kind = kind;
    }
}
