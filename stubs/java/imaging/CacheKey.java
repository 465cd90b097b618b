// Stand-in for an image cache key (Coil's MemoryCache.Key, not served); SignInAdapter only passes it.
package imaging;

public class CacheKey {
}
