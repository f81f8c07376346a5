package app.model;

import androidx.annotation.NonNull;

/** Search entry for the chat history. */
public final class HistoryAction extends SearchItem {
    /**
     * Shared single instance with no fields; equality falls back to identity.
     */
    public static final HistoryAction instance = new HistoryAction();
    @NonNull @Override
    public String label() {
        return "History";
    }
}
