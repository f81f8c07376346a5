/*
 * A clipboard entry shown as a search result. It stores an id, the copied text and a long
 * timestamp. The label is the text itself, set once in the constructor.
 */
package app.model;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.Intrinsics;

/** A clipboard entry surfaced in search results. */
public final class ClipboardItem extends SearchItem {
    public final long id;
    @NonNull
    public final String text;
    public final long timestamp;
    /**
     * Always the same string as text, so it is left out of equals and hashCode.
     */
    public final String label;

    public ClipboardItem(long id, long timestamp, @NonNull String text) {
        this.id = id;
        this.text = text;
        this.timestamp = timestamp;
        label = text;
    }

    @NonNull
    @Override
    public String label() {
        // Display text is the clipboard content itself.
        return label;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ClipboardItem)) return false;

        ClipboardItem that = (ClipboardItem) o;

        // Entries with the same text but a different id or timestamp are not equal.
        if (id != that.id) return false;
        if (!Intrinsics.areEqual(text, that.text)) return false;
        return timestamp == that.timestamp;
    }

    @Override
    public int hashCode() {
        // A long is folded into an int by XOR-ing its high and low 32 bits, the same as
        // Long.hashCode. For example, id = (1L << 32) | 1 folds to 0. The timestamp is folded the
        // same way two lines down.
        int result = (int) (id ^ (id >>> 32));
        result = 31 * result + text.hashCode();
        result = 31 * result + (int) (timestamp ^ (timestamp >>> 32));
        return result;
    }

    @NonNull
    @Override
    public String toString() {
        return "ClipboardItem(id=" + id + ", text=" + text + ", timestamp=" + timestamp + ")";
    }
}
