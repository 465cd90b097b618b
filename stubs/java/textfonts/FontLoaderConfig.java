// Stand-in for emoji2's EmojiCompat.Config as R8 left it (fields public); only the members TaskRunnable reads.
package textfonts;

import android.content.Context;

public class FontLoaderConfig {
    public Context context;
    public Object loader;
}
