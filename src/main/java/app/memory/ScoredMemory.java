/*
 * Pairs an entry with its search score so search can rank matches and then return the bare
 * entries.
 */
package app.memory;

import kotlin.jvm.internal.Intrinsics;

public final class ScoredMemory {

    public final MemoryEntry entry;
    public final int score;

    public ScoredMemory(MemoryEntry entry, int score) {
        this.entry = entry;
        this.score = score;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ScoredMemory)) return false;
        ScoredMemory other = (ScoredMemory) obj;
        return Intrinsics.areEqual(this.entry, other.entry) && this.score == other.score;
    }

    @Override
    public final int hashCode() {
        // Dereferences entry directly, so hashing a ScoredMemory that has a null entry throws.
        return Integer.hashCode(this.score) + (this.entry.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "ScoredMemory(entry=" + this.entry + ", score=" + this.score + ")";
    }
}
