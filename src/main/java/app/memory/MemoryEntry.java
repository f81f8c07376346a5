/*
 * Immutable value for one stored memory: a key, a question, an answer and a timestamp. Equality
 * and hashing cover all four fields, so the same key with a newer timestamp is a different value.
 */
package app.memory;

import app.chat.stream.HashUtil;

import kotlin.jvm.internal.Intrinsics;

public final class MemoryEntry {
    public final String answer;
    public final String key;
    public final String question;
    public final long updatedAt;

    public MemoryEntry(long updatedAt, String key, String question, String answer) {
        // Only the key is null-checked; question and answer are taken as given, and the shown
        // builders in MemoryOps reject null or blank ones before constructing an entry.
        Intrinsics.checkNotNullParameter(key, "key");
        this.key = key;
        this.question = question;
        this.answer = answer;
        this.updatedAt = updatedAt;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MemoryEntry)) {
            return false;
        }
        MemoryEntry memoryEntry = (MemoryEntry) obj;
        return Intrinsics.areEqual(this.key, memoryEntry.key) && Intrinsics.areEqual(this.question, memoryEntry.question) && Intrinsics.areEqual(this.answer, memoryEntry.answer) && this.updatedAt == memoryEntry.updatedAt;
    }

    public final int hashCode() {
        return Long.hashCode(this.updatedAt) + HashUtil.hashField(HashUtil.hashField(this.key.hashCode() * 31, 31, this.question), 31, this.answer);
    }

    public final String toString() {
        return "MemoryEntry(key=" + this.key + ", question=" + this.question + ", answer=" + this.answer + ", updatedAt=" + this.updatedAt + ")";
    }
}
