/*
 * Search summary of one chat: its id, title, update time and haystack, the text SearchChatsJob
 * matches queries against. When SearchChatsJob builds one, the haystack is the lowercase title
 * plus the user and assistant message lines. Instances live in ChatHistoryRepo.summaryCache, and
 * LoadHistoryPageJob reuses their id, title and updatedAt to avoid reading a file.
 */
package app.chat.history;

import app.chat.stream.HashUtil;

import androidx.health.platform.client.proto.Y_2;

import kotlin.jvm.internal.Intrinsics;

public final class SearchDoc {
    public final java.lang.String id;

    public final java.lang.String title;

    public final long updatedAt;

    public final java.lang.String haystack;

    public SearchDoc(long updatedAt, java.lang.String id, java.lang.String title, java.lang.String haystack) {
        super();
        this.id = id;
        this.title = title;
        this.updatedAt = updatedAt;
        this.haystack = haystack;
    }

    @Override
    public boolean equals(java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof app.chat.history.SearchDoc)) {
            return false;
        }
        app.chat.history.SearchDoc otherDoc = (app.chat.history.SearchDoc) other;
        if (!Intrinsics.areEqual(this.id, otherDoc.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, otherDoc.title)) {
            return false;
        }
        if (this.updatedAt != otherDoc.updatedAt) {
            return false;
        }
        if (!Intrinsics.areEqual(this.haystack, otherDoc.haystack)) {
            return false;
        }
        return true;
    }
    @Override
    public java.lang.String toString() {
        // The string includes the full haystack, which can be as long as all the message text of
        // the chat.
        return Y_2.p(new java.lang.StringBuilder("SearchDoc(id=" + this.id + ", title=" + this.title + ", updatedAt=" + this.updatedAt + ", haystack="), this.haystack, ")");
    }
    @Override
    public int hashCode() {
        // Uses the same four fields as equals, but calls hashCode on id and haystack directly. So
        // unlike equals, it needs both to be non-null.
        return (this.haystack.hashCode() + Y_2.f (HashUtil.mix ((this.id.hashCode() * 31), 31, this.title), 31, this.updatedAt));
    }
}
