package app.db;

import app.data.ClipboardRow;

/** The clipboard_history entity: id (0 for a new row), copied text and the time it was copied. */
public final class ClipboardEntry extends ClipboardRow {
    public ClipboardEntry(long id, long timestamp, String text) {
        super(id, timestamp, text);
    }
}
