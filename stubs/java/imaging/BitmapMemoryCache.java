// Stand-in for an image memory cache interface (Coil's StrongMemoryCache, not served); only the members SignInAdapter implements.
package imaging;

import android.graphics.Bitmap;
import java.util.Map;

public interface BitmapMemoryCache {
    CachedValue getBitmapRequest(CacheKey key);

    void onBitmapLoaded(CacheKey key, Bitmap bitmap, Map<?, ?> extras);
}
