// Stand-in for an image library's bitmap size helper (not served); only the member SignInAdapter calls.
package support;

import android.graphics.Bitmap;

public final class BitmapSizes {
    public static int allocationSize(Bitmap bitmap) {
        throw new UnsupportedOperationException("stand-in");
    }
}
