// Stand-in for an image weak memory cache (Coil's WeakMemoryCache, not served); only the member SignInAdapter calls.
package imaging;

import android.graphics.Bitmap;
import java.util.Map;

public class WeakBitmapCache {
    public void set(CacheKey key, Bitmap bitmap, Map<?, ?> extras, int size) {
    }
}
