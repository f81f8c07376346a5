// Stand-in for emoji2's EmojiProcessor.EmojiProcessCallback under a made-up name the app's files use.
package emoji;

public interface EmojiCallback {
    /** Called for each emoji found; returns whether processing goes on. */
    boolean handleEmoji(CharSequence input, int start, int end, EmojiMetadata metadata);

    Object getResult();
}
