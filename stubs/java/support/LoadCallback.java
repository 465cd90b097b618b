// Stand-in for emoji2's EmojiCompat.MetadataRepoLoaderCallback under this name; only the member TaskRunnable calls.
package support;

public interface LoadCallback {
    void onFailed(Throwable throwable);
}
