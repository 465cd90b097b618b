// Stand-in for AndroidAsync's proxy CONNECT step; only the members SignInAdapter reads.
package tunnel;

public class ProxyConnect {
    public Object socket;
    public Object owner;
}
