// Stand-in for an image cache value (Coil's MemoryCache.Value, not served); SignInAdapter only returns it.
package imaging;

public class CachedValue {
}
