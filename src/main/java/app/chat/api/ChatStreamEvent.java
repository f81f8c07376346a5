package app.chat.api;

import app.chat.PendingCall;
import app.codex.TranscriptItem;

/** One event of a streamed chat turn, as the chat screen consumes it. */
public abstract class ChatStreamEvent {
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

    /** A finished tool call the turn asks the app to run. */
    public static final class ToolCallReceived extends ChatStreamEvent {
        public final PendingCall call;

        public ToolCallReceived(PendingCall call) {
            this.call = call;
        }
    }

    /** A finished output item, to keep in the transcript sent with the next request. */
    public static final class ItemDone extends ChatStreamEvent {
        public final TranscriptItem item;

        public ItemDone(TranscriptItem item) {
            this.item = item;
        }
    }
}
