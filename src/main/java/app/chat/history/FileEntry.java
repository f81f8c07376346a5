/*
 * Names one chat file by id, document Uri and last-modified time. The page and search jobs walk
 * the cached listing as FileEntry values. They read the Uri for the file's content and fall back
 * to lastModified when the JSON has no updatedAt.
 */
package app.chat.history;

import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

/**
 * Lightweight reference to a chat file.
 */
public final class FileEntry {
    public final java.lang.String id;
    public final Uri uri;
    public final long lastModified;
    public FileEntry(java.lang.String id, Uri uri, long lastModified) {
        super();
        this.id = id;
        this.uri = uri;
        this.lastModified = lastModified;
    }

    @Override
    public boolean equals(java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof app.chat.history.FileEntry)) {
            return false;
        }
        app.chat.history.FileEntry otherEntry = (app.chat.history.FileEntry) other;
        if (!Intrinsics.areEqual(this.id, otherEntry.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.uri, otherEntry.uri)) {
            return false;
        }
        if (this.lastModified != otherEntry.lastModified) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example with id hash 1, uri hash 2 and lastModified 3: (2 + 1 * 31) * 31 + 3 = 1026.
        return Long.hashCode(this.lastModified) + ((this.uri.hashCode() + (this.id.hashCode() * 31)) * 31);
    }
    @Override
    public java.lang.String toString() {
        return "FileEntry(id=" + this.id + ", uri=" + this.uri + ", lastModified=" + this.lastModified + ")";
    }
}
