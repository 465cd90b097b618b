// Stand-in for Compose ui's text input service owner (internal); only the members CallbackLambda uses.
package platform;

public class InputSessionOwner {
    public Session session;

    public static class Session {
        public Service service;
    }

    public interface Service {
        void stopInput();
    }
}
