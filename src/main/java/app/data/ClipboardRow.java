package app.data;

/** One row of clipboard_history as the drawer reads it. */
public class ClipboardRow {
    public final long id;
    public final String text;
    public final long createdAt;

    public ClipboardRow(long id, long createdAt, String text) {
        this.id = id;
        this.text = text;
        this.createdAt = createdAt;
    }
}
