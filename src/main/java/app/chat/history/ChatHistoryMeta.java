/*
 * Immutable summary of one chat (id, title and last update time) for the history list.
 * LoadHistoryPageJob builds it from parsed chat JSON or from a cached SearchDoc, and keeps parsed
 * ones in the repository's session cache. SearchChatsJob builds one for each matching SearchDoc,
 * and SaveChatJob caches a fresh one after each save.
 */
package app.chat.history;

import app.chat.stream.HashUtil;

import kotlin.jvm.internal.Intrinsics;

/**
 * Lightweight metadata parsed from chat files, used for the history list.
 */
public final class ChatHistoryMeta {
    public final java.lang.String id;
    public final java.lang.String title;
    public final long updatedAt;
    public ChatHistoryMeta(long updatedAt, java.lang.String id, java.lang.String title) {
        super();
        this.id = id;
        this.title = title;
        this.updatedAt = updatedAt;
    }
    @Override
    public boolean equals(java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof app.chat.history.ChatHistoryMeta)) {
            return false;
        }
        app.chat.history.ChatHistoryMeta otherMeta = (app.chat.history.ChatHistoryMeta) other;
        if (!Intrinsics.areEqual(this.id, otherMeta.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, otherMeta.title)) {
            return false;
        }
        if (this.updatedAt != otherMeta.updatedAt) {
            return false;
        }
        return true;
    }
    @Override
    public int hashCode() {
        // Covers the same three fields as equals, so equal metas hash alike. Unlike equals, which
        // tolerates null through Intrinsics.areEqual, this calls id.hashCode() directly and so
        // needs a non-null id.
        return Long.hashCode(this.updatedAt) + HashUtil.mix ((this.id.hashCode() * 31), 31, this.title);
    }
    @Override
    public java.lang.String toString() {
        return "ChatHistoryMeta(id=" + this.id + ", title=" + this.title + ", updatedAt=" + this.updatedAt + ")";
    }
}
