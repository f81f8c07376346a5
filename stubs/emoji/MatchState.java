// Stand-in for emoji2's EmojiProcessor.ProcessorSm (the matching state: 1 idle, 2 walking a match)
// under a made-up name the app's files use.
package emoji;

public class MatchState {
    public int state = 1;
    public final EmojiNode rootNode;
    public EmojiNode currentNode;
    public EmojiNode flushNode;
    public int matchedCount;
    public int lastCodepoint;

    public MatchState(EmojiNode rootNode) {
        this.rootNode = rootNode;
        this.currentNode = rootNode;
    }

    public void reset() {
        state = 1;
        currentNode = rootNode;
        matchedCount = 0;
    }

    /** A single code point counts as an emoji when it is one by default or asks for emoji style. */
    public boolean isAcceptable() {
        if (currentNode.metadata != null && currentNode.metadata.isDefaultEmoji) {
            return true;
        }
        // Emoji2 can also accept through its emoji-as-default-style setting, which this stub
        // lacks.
        return lastCodepoint == 0xFE0F;
    }
}
