// Stand-in for emoji2's FontRequestEmojiCompatConfig.FontRequestMetadataLoader (internal); only the members TaskRunnable uses.
package emoji;

import java.util.concurrent.ThreadPoolExecutor;

public class FontMetadataLoader {
    public final Object lock = new Object();
    public ThreadPoolExecutor executor;
}
