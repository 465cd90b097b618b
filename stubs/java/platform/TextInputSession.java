// Stand-in for Compose ui's platform text input session (internal); only the members CallbackLambda uses.
package platform;

public class TextInputSession {
    public final Object lock = new Object();
    public boolean disposed;
    public ConnectionHolder connectionHolder;

    public static class ConnectionHolder {
        public Object connection;

        public void close(Object connection) {
        }
    }
}
