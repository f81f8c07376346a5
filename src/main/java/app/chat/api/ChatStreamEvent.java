package app.chat.api;

/** One event of a streamed chat turn: its reply text. */
public abstract class ChatStreamEvent {
    /**
     * A private constructor means only the nested classes extend it, so TextDelta is the only
     * kind.
     */
    private ChatStreamEvent() {
    }

    /** Reply text for the output item itemId; the deltas of one item are appended in order. */
    public static final class TextDelta extends ChatStreamEvent {
        public final String itemId;
        public final String text;

        public TextDelta(String itemId, String text) {
            this.itemId = itemId;
            this.text = text;
        }
    }
}
