package app.chat.ui;

import app.codex.ChatMessage;
import app.codex.TranscriptItem;

/** Questions the chat screen asks about transcript entries. */
public final class NavDestination {
    private NavDestination() {
    }

    /** Whether the entry is a message the user wrote. */
    public static boolean isUserMessage(TranscriptItem item) {
        // The role must be exactly "user" (case counts); tool calls and tool results are never
        // user messages.
        return item instanceof ChatMessage && "user".equals(((ChatMessage) item).getRole());
    }
}
