// Stand-in for AndroidAsync's connect-callback holder; only the member SignInAdapter reads.
package core;

public class ConnectHolder {
    public Object callback;
}
