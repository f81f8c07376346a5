package app.model;

import androidx.annotation.NonNull;

/** Search entry that starts a new chat. */
public final class NewChatAction extends SearchItem {
    /**
     * Shared single instance with no fields; equality falls back to identity.
     */
    public static final NewChatAction instance = new NewChatAction();
    @NonNull @Override
    public String label() {
        return "New Chat";
    }
}
