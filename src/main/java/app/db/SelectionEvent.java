/*
 * Immutable value object with the same fields as a selection_events row minus its id, compared and
 * hashed by all six fields.
 */
package app.db;

import app.chat.stream.HashUtil;
import app.util.IntMath;

import kotlin.jvm.internal.Intrinsics;

public final class SelectionEvent {
    public final String itemId;
    public final String itemType;
    public final String query;
    public final int rankAtSelection;
    public final long timestamp;
    public final String visibleItems;

    /**
     * Only itemId and query are null-checked; equals calls methods on itemType and visibleItems,
     * so those two must also be non-null.
     */
    public SelectionEvent(String itemId, String itemType, String query, int rankAtSelection, String visibleItems, long timestamp) {
        Intrinsics.checkNotNullParameter(itemId, "itemId");
        Intrinsics.checkNotNullParameter(query, "query");
        this.itemId = itemId;
        this.itemType = itemType;
        this.query = query;
        this.rankAtSelection = rankAtSelection;
        this.visibleItems = visibleItems;
        this.timestamp = timestamp;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectionEvent)) {
            return false;
        }
        SelectionEvent selectionEvent = (SelectionEvent) obj;
        selectionEvent.getClass();
        // No id takes part, so two events with identical fields are equal even if they were stored
        // as separate rows.
        return Intrinsics.areEqual(this.itemId, selectionEvent.itemId) && this.itemType.equals(selectionEvent.itemType) && Intrinsics.areEqual(this.query, selectionEvent.query) && this.rankAtSelection == selectionEvent.rankAtSelection && this.visibleItems.equals(selectionEvent.visibleItems) && this.timestamp == selectionEvent.timestamp;
    }

    @Override
    public final int hashCode() {
        // Uses the same six fields as equals, seeded with the hash of 0, so equal events always
        // get equal hashes; a field added to equals must be added here too.
        return Long.hashCode(this.timestamp) + HashUtil.combine(IntMath.multiplyAdd(this.rankAtSelection, HashUtil.combine(HashUtil.combine(HashUtil.combine(Long.hashCode(0L) * 31, 31, this.itemId), 31, this.itemType), 31, this.query), 31), 31, this.visibleItems);
    }

    @Override
    public final String toString() {
        // Always prints id=0 because the class stores no id.
        return "SelectionEvent(id=0, itemId=" + this.itemId + ", itemType=" + this.itemType + ", query=" + this.query + ", rankAtSelection=" + this.rankAtSelection + ", visibleItems=" + this.visibleItems + ", timestamp=" + this.timestamp + ")";
    }
}
