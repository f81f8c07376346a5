// Stand-in for androidx.emoji2's EmojiCompat.MetadataRepoLoaderCallback under a made-up name the
// app's files use.
package metadata;

import androidx.emoji2.text.MetadataRepo;

public abstract class LoadCallback {
    public abstract void onLoaded(MetadataRepo metadataRepo);

    public abstract void onFailed(Throwable throwable);
}
