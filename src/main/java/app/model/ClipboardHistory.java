/*
 * A search entry with the constant label "Clipboard history" that holds one int, count. That count
 * is the only thing equals and hashCode look at.
 */
package app.model;

import androidx.annotation.NonNull;

/** Opens the clipboard history. */
public final class ClipboardHistory extends SearchItem {
    public final int count;
    public ClipboardHistory(int count) {
        this.count = count;
    }

    @NonNull
    @Override
    public String label() {
        return "Clipboard history";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o instanceof ClipboardHistory) {
            ClipboardHistory that = (ClipboardHistory) o;
            // Any two instances with the same count are equal, whatever the label shows.
            return count == that.count;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The count is returned directly as the hash, matching the count-only equality above.
        return count;
    }

    @NonNull
    @Override
    public String toString() {
        return "ClipboardHistory(count=" + count + ")";
    }
}
