// Stand-in for Remote Config's internal ConfigGetParameterHandler (not served); only the members ListenerDispatcher uses.
package configstore;

public class ParameterHandler {
    public Cache activatedCache;
    public Cache defaultsCache;

    public static String stringFromCache(Cache cache, String key) {
        throw new UnsupportedOperationException("stand-in");
    }

    public static void logMissingValue(String key, String type) {
    }

    public void notifyListeners(String key, Object container) {
    }

    public static class Cache {
        public Object cachedContainer() {
            throw new UnsupportedOperationException("stand-in");
        }
    }
}
