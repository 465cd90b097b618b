// Stand-in for emoji2's EmojiCompat.MetadataRepoLoader under this name; only the member TaskRunnable calls.
package emoji;

public interface MetadataLoader {
    void load(LoaderCallback callback);
}
