/*
 * Pairs a list of read entries with a truncated flag, and equality and hashing cover both.
 */
package app.habit;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class QuickLogReadResult {
    public final List entries;
    public final boolean truncated;

    /**
     * entries must be non-null because hashCode calls entries.hashCode() directly; list equality
     * decides equals, so element order matters.
     */
    public QuickLogReadResult(List entries, boolean truncated) {
        this.entries = entries;
        this.truncated = truncated;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof QuickLogReadResult)) {
            return false;
        }
        QuickLogReadResult r = (QuickLogReadResult) o;
        if (!Intrinsics.areEqual(this.entries, r.entries)) {
            return false;
        }
        return this.truncated == r.truncated;
    }

    @Override
    public final int hashCode() {
        int result = this.entries.hashCode() * 31;
        return Boolean.hashCode(this.truncated) + result;
    }

    @Override
    public final String toString() {
        return "QuickLogReadResult(entries=" + this.entries + ", truncated=" + this.truncated + ")";
    }
}
