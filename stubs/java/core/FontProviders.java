// Stand-in for emoji2's DefaultEmojiCompatConfig lookup (internal use); only the member TaskRunnable calls.
package core;

import android.content.Context;
import textfonts.FontLoaderConfig;

public final class FontProviders {
    public static FontLoaderConfig findFontProvider(Context context) {
        throw new UnsupportedOperationException("stand-in");
    }
}
