package app.chat.ui;

import app.codex.ChatMessage;
import app.codex.TranscriptItem;

import java.util.List;

/**
 * Where the part of the transcript sent with a request starts: once more than MAX_ITEMS items
 * follow the current start, the start moves to the first user message that leaves at most
 * MAX_ITEMS, so a tool call is never sent without the turn that asked for it.
 */
public final class TranscriptCompaction {
    public static final int MAX_ITEMS = 80;

    private TranscriptCompaction() {
    }

    public static int startIndex(int current, List<? extends TranscriptItem> transcript) {
        // current is clamped into 0..size, so a start past the end or below zero cannot index out
        // of range.
        int start = Math.max(0, Math.min(current, transcript.size()));
        if (transcript.size() - start <= MAX_ITEMS) {
            return start;
        }
        // The scan starts at the oldest of the newest MAX_ITEMS items, so the first user message
        // found keeps the most history. With 100 items it starts at index 20.
        for (int i = transcript.size() - MAX_ITEMS; i < transcript.size(); i++) {
            TranscriptItem item = transcript.get(i);
            if (item instanceof ChatMessage && "user".equals(((ChatMessage) item).getRole())) {
                return i;
            }
        }
        // Without a user message in the newest MAX_ITEMS items the start stays, so the turn is
        // sent whole.
        return start;
    }
}
