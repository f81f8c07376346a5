// Stand-in for androidx.emoji2's EmojiCompat.MetadataRepoLoader (loads the emoji metadata and
// reports to a callback) under a made-up name the app's files use.
package emoji;

import metadata.LoadCallback;

public interface Initializer {
    void load(LoadCallback callback);
}
