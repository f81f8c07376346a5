// Stand-in for emoji2's MetadataRepo (the emoji trie of a font) under the name the app's files use
// in this package.
package app.usage.tracker;

import emoji.EmojiNode;

public class EmojiRepository {
    public final EmojiNode rootNode = new EmojiNode();
}
