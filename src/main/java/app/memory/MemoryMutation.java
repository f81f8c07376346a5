/*
 * Result of an upsert: whether the key was added or updated, the entry that was written, and the
 * full resulting list that the caller persists.
 */
package app.memory;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class MemoryMutation {
    public final MemoryEntry entry;
    /**
     * Every entry after the change, already sorted, with exactly one entry for the written key.
     */
    public final List entries;
    public final MutationEvent event;

    public MemoryMutation(MutationEvent mutationEvent, MemoryEntry memoryEntry, List list) {
        this.event = mutationEvent;
        this.entry = memoryEntry;
        this.entries = list;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MemoryMutation)) {
            return false;
        }
        MemoryMutation memoryMutation = (MemoryMutation) obj;
        return this.event == memoryMutation.event && Intrinsics.areEqual(this.entry, memoryMutation.entry) && Intrinsics.areEqual(this.entries, memoryMutation.entries);
    }

    public final int hashCode() {
        // Calls hashCode on entry and entries directly, so a mutation built with either one null
        // throws here even though equals tolerates nulls.
        return this.entries.hashCode() + ((this.entry.hashCode() + (this.event.hashCode() * 31)) * 31);
    }

    public final String toString() {
        return "MemoryMutation(event=" + this.event + ", entry=" + this.entry + ", entries=" + this.entries + ")";
    }
}
